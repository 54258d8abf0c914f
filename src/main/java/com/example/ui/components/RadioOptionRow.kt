/*
 * Lays out one selectable row for the selection dialogs. The caller decides which row is selected
 * and what a tap does, so the row keeps no state.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui.theme.TurkishCrimson

/** One choice of a selection dialog: a radio button, an optional [flag] and [text]; the whole row is clickable. */
@Composable
internal fun RadioOptionRow(text: String, selected: Boolean, onClick: () -> Unit, flag: String? = null) {
    // selectable on the whole Row with Role.RadioButton makes the row one accessibility node that
    // reads as a radio button. Inside a selectableGroup parent it is announced as part of that
    // group, and the 48 dp height applies to the full tappable row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .selectable(selected = selected, onClick = onClick, role = Role.RadioButton)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick = null leaves the RadioButton without click handling of its own. A tap anywhere,
        // including on the circle, reaches the row's selectable and is reported once.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = TurkishCrimson)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Without a flag, the text follows the 12 dp spacer directly. With one, the flag and an 8
        // dp gap come in between, so labels in a dialog line up only when all rows pass a flag or
        // none do.
        if (flag != null) {
            Text(text = flag, fontSize = 20.sp)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}
