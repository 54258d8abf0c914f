/*
 * Builds a phrase-browsing screen whose data stays inside the composable. A hard-coded list of
 * EverydayPhrase entries is built once and narrowed by a locally held category string. The result
 * is drawn as cards in a lazy list. The category chips write that string, and the next
 * recomposition recomputes the filtered list, so filtering costs one pass over the list per
 * recomposition. Each card reads uiState.selectedLanguage to pick its translation chip and hands
 * the Turkish text to speechHelper on tap. Leaving the screen is up to the caller through onBack;
 * the shown code writes nothing back into uiState.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui.LanguageOption
import com.example.ui.UiState
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.TurkishCrimson
import com.example.util.SpeechHelper

/**
 * This screen shows a fixed set of Turkish everyday phrases with category filter chips and
 * text-to-speech playback. From uiState it reads only selectedLanguage, to choose the translation
 * shown on each card.
 */
@Composable
fun EverydayPhrasesScreen(
    uiState: UiState,
    speechHelper: SpeechHelper,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Wrapped in remember, so the twenty entries are built only on the first composition and
    // reused on every later recomposition, such as the one each chip tap causes. The category
    // string of every entry is compared with the chip labels by exact equality. An entry whose
    // category differs from every label would still appear under "Alle" but under no other chip.
    val phrases = remember {
        // Order here is the display order: filter keeps relative order, so within any category the
        // cards appear in the order they are written in this list.
        listOf(
            // Begrüßungen & Allgemeines (Greetings)
            EverydayPhrase(
                "Merhaba! Nasılsınız?",
                "Hallo! Wie geht es Ihnen?",
                "Hello! How are you?",
                "Bonjour ! Comment allez-vous ?",
                "Begrüßung", "👋"
            ),
            EverydayPhrase(
                "İyiyim, teşekkür ederim. Siz nasılsınız?",
                "Mir geht es gut, danke. Wie geht es Ihnen?",
                "I am fine, thank you. How are you?",
                "Je vais bien, merci. Et vous ?",
                "Begrüßung", "😊"
            ),
            EverydayPhrase(
                "Günaydın!",
                "Guten Morgen!",
                "Good morning!",
                "Bonjour !",
                "Begrüßung", "☀️"
            ),
            EverydayPhrase(
                "İyi akşamlar!",
                "Guten Abend!",
                "Good evening!",
                "Bonsoir !",
                "Begrüßung", "🌆"
            ),
            EverydayPhrase(
                "İyi geceler, tatlı rüyalar.",
                "Gute Nacht, süße Träume.",
                "Good night, sweet dreams.",
                "Bonne nuit, fais de beaux rêves.",
                "Begrüßung", "🌙"
            ),
            EverydayPhrase(
                "Görüşmek üzere, hoşça kalın!",
                "Bis bald, auf Wiedersehen!",
                "See you soon, goodbye!",
                "À bientôt, au revoir !",
                "Begrüßung", "👋"
            ),

            // Restaurant & Einkaufen (Food & Shopping)
            EverydayPhrase(
                "Lütfen hesap alabilir miyiz?",
                "Können wir bitte die Rechnung haben?",
                "Could we have the bill please?",
                "Pouvons-nous avoir l'addition s'il vous plaît ?",
                "Restaurant", "🧾"
            ),
            EverydayPhrase(
                "Bir porsiyon Adana kebap rica ediyorum.",
                "Eine Portion Adana Kebab bitte.",
                "One portion of Adana kebab please.",
                "Une portion d'Adana kebab s'il vous plaît.",
                "Restaurant", "🍢"
            ),
            EverydayPhrase(
                "Bunun fiyatı ne kadar?",
                "Wie viel kostet das?",
                "How much does this cost?",
                "Combien ça coûte ?",
                "Einkaufen", "🏷️"
            ),
            EverydayPhrase(
                "Biraz indirim yapabilir misiniz?",
                "Können Sie einen kleinen Rabatt geben?",
                "Could you give a little discount?",
                "Pouvez-vous faire une petite réduction ?",
                "Einkaufen", "💰"
            ),
            EverydayPhrase(
                "Kartla ödeme yapabilir miyim?",
                "Kann ich mit Karte zahlen?",
                "Can I pay by card?",
                "Puis-je payer par carte ?",
                "Einkaufen", "💳"
            ),

            // Reiseplanung & Notfälle (Travel & Emergencies)
            EverydayPhrase(
                "En yakın eczane nerede?",
                "Wo ist die nächste Apotheke?",
                "Where is the nearest pharmacy?",
                "Où est la pharmacie la plus proche ?",
                "Reise & Ort", "💊"
            ),
            EverydayPhrase(
                "Havalimanına nasıl gidebilirim?",
                "Wie komme ich zum Flughafen?",
                "How can I get to the airport?",
                "Comment puis-je aller à l'aéroport ?",
                "Reise & Ort", "✈️"
            ),
            EverydayPhrase(
                "Yardım edebilir misiniz lütfen?",
                "Können Sie mir bitte helfen?",
                "Could you help me please?",
                "Pouvez-vous m'aider s'il vous plaît ?",
                "Notfall", "🆘"
            ),

            // Redewendungen (Idioms)
            EverydayPhrase(
                "Geçmiş olsun!",
                "Gute Besserung!",
                "Get well soon!",
                "Bon rétablissement !",
                "Redewendung", "💐"
            ),
            EverydayPhrase(
                "Kolay gelsin!",
                "Frohes Schaffen! / Möge es leichtfallen!",
                "May it come easy / Good work!",
                "Bon courage dans votre travail !",
                "Redewendung", "💼"
            ),
            EverydayPhrase(
                "Afiyet olsun!",
                "Guten Appetit!",
                "Enjoy your meal!",
                "Bon appétit !",
                "Redewendung", "🍽️"
            ),
            EverydayPhrase(
                "Elinize sağlık!",
                "Gesegnet seien Ihre Hände (Lob für das Essen/Werk)!",
                "Bless your hands!",
                "Merci pour ce travail / ce bon repas !",
                "Redewendung", "👏"
            ),
            EverydayPhrase(
                "Tebrik ederim!",
                "Herzlichen Glückwunsch!",
                "Congratulations!",
                "Félicitations !",
                "Redewendung", "🎉"
            ),
            EverydayPhrase(
                "Çok yaşa! - Sen de gör!",
                "Gesundheit! (beim Niesen)",
                "Bless you! - May you see it too!",
                "À vos souhaits !",
                "Redewendung", "🤧"
            )
        )
    }

    // Chip labels in display order. "Alle" is not a category of any phrase; the check below treats
    // it as "show everything". Each of the other six labels matches at least one entry above, so
    // no chip leads to an empty list. The list is not remembered and is rebuilt on each
    // recomposition, but it holds only string literals, so what is shown stays the same.
    val categories = listOf("Alle", "Begrüßung", "Restaurant", "Einkaufen", "Reise & Ort", "Notfall", "Redewendung")

    // Starts at "Alle", so the first frame lists every phrase. It is held with remember, so the
    // choice lasts while this screen stays in the composition. A chip tap assigns it, and that
    // assignment triggers the recomposition that reruns the filter below.
    var selectedCategory by remember { mutableStateOf("Alle") }

    // Recomputed on every recomposition from phrases and selectedCategory. For example, selecting
    // "Restaurant" keeps the two entries tagged "Restaurant" (the bill and the Adana kebab), and
    // selecting "Notfall" keeps exactly one.
    val filteredPhrases = if (selectedCategory == "Alle") {
        phrases
    } else {
        // Case-sensitive String equality; filter returns a new list and leaves the remembered
        // phrases untouched.
        phrases.filter { it.category == selectedCategory }
    }

    // Stacks three parts from top to bottom: the crimson header, the chip row, and the phrase
    // list, which takes the rest of the height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Top App Bar Header
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = TurkishCrimson,
            shadowElevation = 4.dp
        ) {
            // Back button first, then the title column, both centered vertically in the crimson
            // bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only way out of the screen: this composable does not navigate itself, and what
                // happens on back is decided entirely by the caller's onBack.
                IconButton(onClick = onBack) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Zurück",
                        tint = Color.White
                    )
                }
                // Title and subtitle are fixed text and do not change with the chosen category or
                // with selectedLanguage.
                Column {
                    Text(
                        text = "Alltägliche Gespräche 1",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp
                    )
                    Text(
                        text = "37 Sätze & Redewendungen (Gündelik Cümleler)",
                        color = GoldAccent,
                        fontSize = 11.sp
                    )
                }
            }
        }

        // Categories Filter Row
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One chip per label in categories, in that order. selectedCategory only ever holds
            // one of these labels (its start value or a tapped chip's label), so exactly one chip
            // is highlighted at a time.
            items(categories) { category ->
                val isSelected = category == selectedCategory
                // The selected chip gets a crimson fill and no border; the others use
                // surfaceVariant with a faint outline at 30% alpha. Tapping the chip that is
                // already selected assigns the same value, so the list stays as it is.
                Surface(
                    modifier = Modifier.clickable { selectedCategory = category },
                    shape = RoundedCornerShape(20.dp),
                    color = if (isSelected) TurkishCrimson else MaterialTheme.colorScheme.surfaceVariant,
                    tonalElevation = 2.dp,
                    border = if (isSelected) null else BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
                    )
                ) {
                    // Text color and weight flip with isSelected so the label stays readable on
                    // the crimson fill: white and bold when selected, onSurface and normal
                    // otherwise.
                    Text(
                        text = category,
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
                        color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }

        // Main List
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // One card per entry of filteredPhrases. When the category changes, a different list
            // is passed here and the LazyColumn shows only the matching cards.
            items(filteredPhrases) { phrase ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // A tap anywhere on the card plays the Turkish text through
                            // speakTurkish. The speaker button below calls speechHelper.speak with
                            // LanguageOption.TR instead, so the two ways of playing a phrase go
                            // through different SpeechHelper methods.
                            speechHelper.speakTurkish(phrase.turkish)
                        },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surface
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                    border = BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.outline.copy(alpha = 0.15f)
                    )
                ) {
                    // Card body: a header row with the emoji, the Turkish text with German and
                    // English below it, and the speaker button; then a 10 dp gap; then the
                    // translation chip.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(14.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Fixed 32 dp rounded tile tinted crimson at 10% alpha. The Box inside
                            // centers the emoji within that fixed size, whatever the emoji's own
                            // width.
                            Surface(
                                modifier = Modifier.size(32.dp),
                                shape = RoundedCornerShape(8.dp),
                                color = TurkishCrimson.copy(alpha = 0.1f)
                            ) {
                                Box(contentAlignment = Alignment.Center) {
                                    Text(text = phrase.iconEmoji, fontSize = 16.sp)
                                }
                            }
                            Spacer(modifier = Modifier.width(10.dp))
                            // weight(1f) gives this column all the width left over after the emoji
                            // tile and the button. Long phrases wrap here, and the button stays at
                            // the right edge.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = phrase.turkish,
                                    color = MaterialTheme.colorScheme.primary,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 15.sp
                                )
                                Spacer(modifier = Modifier.height(1.dp))
                                // This line always shows German and English together, whatever
                                // selectedLanguage is. The chip below shows only the selected
                                // language.
                                Text(
                                    text = "${phrase.german} | ${phrase.english}",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 11.sp
                                )
                            }

                            // This button handles its own tap, so pressing it plays the phrase
                            // through speak rather than also firing the card's clickable.
                            IconButton(
                                onClick = {
                                    speechHelper.speak(phrase.turkish, LanguageOption.TR)
                                }
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.VolumeUp,
                                    contentDescription = "Aussprache",
                                    tint = TurkishCrimson,
                                    modifier = Modifier.size(22.dp)
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(10.dp))

                        // Translation chip in the currently selected language
                        val currentLang = LanguageOption.valueOf(uiState.selectedLanguage.name)
                        // currentLang is looked up by name, so LanguageOption.valueOf throws
                        // IllegalArgumentException when the selected language's name matches no
                        // LanguageOption constant. For example, with EN selected the chip shows
                        // "Enjoy your meal!" for the Afiyet olsun card.
                        val translationText = when (currentLang) {
                            LanguageOption.EN -> phrase.english
                            LanguageOption.FR -> phrase.french
                            else -> phrase.german // DE, TR active or default is German
                        }
                        
                        // Translation chip: full width, surfaceVariant at 40% alpha with a 0.5 dp
                        // border, which sets it apart from the card's own surface.
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(8.dp),
                            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
                            border = BorderStroke(
                                0.5.dp,
                                MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
                            )
                        ) {
                            Row(
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Translate,
                                    contentDescription = "Übersetzung",
                                    tint = MaterialTheme.colorScheme.secondary,
                                    modifier = Modifier.size(13.dp)
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                
                                // Uses the same branches as translationText, so the tag always
                                // names the language of the text beside it. For example, with FR
                                // the Afiyet olsun card reads "FR: Bon appétit !".
                                val langTag = when (currentLang) {
                                    LanguageOption.EN -> "EN:"
                                    LanguageOption.FR -> "FR:"
                                    else -> "DE:"
                                }

                                // Tag and translation share one Text, joined by a space. It is set
                                // at 10.5 sp, so the chip stays smaller than the 11 sp German |
                                // English line above it.
                                Text(
                                    text = "$langTag $translationText",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 10.5.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
