/*
 * Builds the start screen from UiState: a greeting card, a stats card, a trophy card and a list of
 * navigation tiles. The only output is a destination sent through onNavigate. HomeTile bundles
 * each tile's texts, icon, tint and destination, and the loop over the tile list hands each one to
 * NavigationTile with its icon as the badge. StatItem and TrophyItem each render one number with
 * its label, and the weight(1f) passed to each splits a row into equal parts. NavigationTile is
 * internal rather than private, unlike the other helpers here.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui.AppNavDestination
import com.example.ui.UiState
import com.example.ui.theme.BlueAction
import com.example.ui.theme.DifficultyEasy
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.HoneycombGreen
import com.example.ui.theme.TurkishCrimson
import com.example.ui.theme.TurkishRed

/**
 * Tints for the silver and bronze trophy icons; the gold trophy uses GoldAccent from the theme
 * instead.
 */
private val SilverColor = Color(0xFF9E9E9E)
private val BronzeColor = Color(0xFFCD7F32)

/**
 * One entry of the navigation list. destination is the value handed to onNavigate when the tile is
 * tapped, and tint colours both the icon and its badge square.
 */
private data class HomeTile(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val tint: Color,
    val destination: AppNavDestination
)

@Composable
fun HomeScreen(
    uiState: UiState,
    onNavigate: (AppNavDestination) -> Unit,
    modifier: Modifier = Modifier
) {
    // Built inside the composable because the last tile reads MaterialTheme.colorScheme, which is
    // only readable during composition. The list is therefore rebuilt on every recomposition, and
    // its order is the order of the tiles on screen.
    val tiles = listOf(
        HomeTile(
            "Lernen / Öğren",
            "Neue Wörter Level für Level",
            Icons.Filled.School,
            TurkishCrimson,
            AppNavDestination.LEARN_LEVELS
        ),
        HomeTile(
            "Üben / Pratik",
            "Spiele, Wiederholung & Turnier",
            Icons.Filled.FitnessCenter,
            HoneycombGreen,
            AppNavDestination.PRACTICE_HUB
        ),
        HomeTile(
            "Mein Wortschatz / Kelimelerim",
            "Gelernte Wörter & Favoriten",
            Icons.AutoMirrored.Filled.MenuBook,
            BlueAction,
            AppNavDestination.MY_VOCABULARY
        ),
        HomeTile(
            "Alltägliche Gespräche / Gündelik Cümleler",
            "Nützliche Sätze für jeden Tag",
            Icons.Filled.Forum,
            GoldAccent,
            AppNavDestination.EVERYDAY_PHRASES
        ),
        HomeTile(
            "Einstellungen & Profil / Ayarlar",
            "Sprache, Design & Tagesziel",
            Icons.Filled.Settings,
            MaterialTheme.colorScheme.onSurfaceVariant,
            AppNavDestination.SETTINGS_PROFILE
        )
    )

    // verticalScroll comes before padding, so the 16 dp padding lies inside the scrolled content
    // and moves with it instead of framing a fixed viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The greeting card is fixed text; nothing on it depends on uiState.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = TurkishCrimson),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(modifier = Modifier.padding(18.dp)) {
                Text(
                    text = "Merhaba! Willkommen zurück",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 22.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Schön, dass du wieder da bist! / Tekrar hoş geldin!",
                    color = GoldAccent,
                    fontSize = 13.sp
                )
            }
        }

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp, horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The first row shares its width in thirds among three weighted items, and the
                // second row in halves between two. The columns of the two rows therefore do not
                // line up, and adding a stat to one row changes every width in that row.
                Row(modifier = Modifier.fillMaxWidth()) {
                    StatItem("Punkte", uiState.points, TurkishRed, Modifier.weight(1f))
                    StatItem("Serie (Tage)", uiState.streakDays, GoldAccent, Modifier.weight(1f))
                    StatItem("Level", uiState.activeLevel, BlueAction, Modifier.weight(1f))
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    StatItem("Gelernt", uiState.learnedCount, DifficultyEasy, Modifier.weight(1f))
                    StatItem("Zu üben", uiState.toPracticeCount, HoneycombGreen, Modifier.weight(1f))
                }
            }
        }

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
        ) {
            Column(modifier = Modifier.padding(14.dp)) {
                Text(
                    text = "Trophäen / Kupalar",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Three weighted trophy entries split the row into equal thirds, whatever their
                // counts.
                Row(modifier = Modifier.fillMaxWidth()) {
                    TrophyItem("Gold", uiState.goldTrophies, GoldAccent, Modifier.weight(1f))
                    TrophyItem("Silber", uiState.silverTrophies, SilverColor, Modifier.weight(1f))
                    TrophyItem("Bronze", uiState.bronzeTrophies, BronzeColor, Modifier.weight(1f))
                }
            }
        }

        // Each tile's click lambda captures its own destination, so tapping the fourth tile calls
        // onNavigate(AppNavDestination.EVERYDAY_PHRASES). The icon has no description; the title
        // text beside it is what names the tile.
        tiles.forEach { tile ->
            NavigationTile(tile.title, tile.subtitle, tile.tint, onClick = { onNavigate(tile.destination) }) {
                Icon(imageVector = tile.icon, contentDescription = null, tint = tile.tint, modifier = Modifier.size(24.dp))
            }
        }

        // Adds 8 dp below the last tile, on top of the 12 dp spacing and the 16 dp padding.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Shows a large coloured number over a small centred label. The caller's modifier carries the
 * weight, so the item fills its share of the row.
 */
@Composable
private fun StatItem(label: String, value: Int, accent: Color, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value.toString(),
            color = accent,
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp
        )
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows a cup icon in the trophy's colour, then the count above its label. The group is centred
 * within the weighted share it receives.
 */
@Composable
private fun TrophyItem(label: String, count: Int, color: Color, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            imageVector = Icons.Filled.EmojiEvents,
            contentDescription = null,
            tint = color,
            modifier = Modifier.size(22.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Column {
            Text(
                text = count.toString(),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp
            )
        }
    }
}

/** A clickable tile that opens a screen: a [badge] on a [tint]ed square, the title and a subtitle. The practice hub uses it too. */
@Composable
internal fun NavigationTile(
    title: String,
    subtitle: String,
    tint: Color,
    onClick: () -> Unit,
    badge: @Composable () -> Unit
) {
    // The clickable modifier makes the whole card the touch target; the arrow at the end has no
    // handler of its own.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge square is the tint at 15% alpha, with the badge centred in it. HomeScreen
            // passes an icon in the full tint, so the square shows a light shade behind an icon of
            // the same colour.
            Surface(
                modifier = Modifier.size(44.dp),
                shape = RoundedCornerShape(12.dp),
                color = tint.copy(alpha = 0.15f)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    badge()
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) lets the text column take all the width left after the 44 dp badge and
            // the 12 dp gap, which keeps the arrow at the end. Long titles wrap inside the column
            // instead of pushing the arrow out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
