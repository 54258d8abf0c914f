package com.example

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.example.ui.theme.TurkishLearnTheme

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    // Always shows this fixed title; the modifier is passed through so callers control layout.
    Text(
        text = "Türkisch Lernen 26",
        modifier = modifier
    )
}

@Composable
@Preview(showBackground = true)
fun GreetingPreview() {
    TurkishLearnTheme {
    }
}
