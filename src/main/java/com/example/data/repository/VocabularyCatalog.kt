/*
 * Builds an in-memory catalog of 3500 Turkish vocabulary items and serves them by level or by id.
 * Each item carries German, English and French glosses. Three hand-written lists fill ids 1 to 150
 * with full example sentences and icon tags. Four thematic families, flattened into 175 entries,
 * fill ids 151 to 325, and a 50-entry pool is then cycled, with round-number suffixes, until id
 * 3500. The catalog is assembled once, on the first read of allWords, and both lookup functions
 * read only that list. Ids run consecutively from 1, and each item's level is ((id - 1) / 50) + 1,
 * giving 70 levels of 50 items.
 */
package com.example.data.repository

import com.example.data.model.VocabularyItem

/**
 * A Kotlin object, so there is one shared instance. Its private word lists are built when the
 * object is first touched, while the 3500-item catalog waits for the first read of allWords. Only
 * buildVocabulary3500 reads the private lists. Each hand-written entry for levels 1 to 3 gives
 * RawWord eleven values in the order the data shows: the Turkish word; German, English and French
 * glosses; a part of speech; example sentences in those four languages; a German category name;
 * and an icon tag. The builder copies these into VocabularyItem one field at a time, so a value
 * passed in the wrong position lands in the wrong item field.
 */
object VocabularyCatalog {

    // ============================================
    // Level 1: 50 Basic Everyday Nouns/Words
    // ============================================
    private val level1Words = listOf(
        RawWord("Su", "Wasser", "Water", "Eau", "Nomen", "Lütfen bir bardak su verir misiniz?", "Könnten Sie mir bitte ein Glas Wasser geben?", "Could you please give me a glass of water?", "Pourriez-vous me donner un verre d'eau s'il vous plaît?", "Essen & Trinken", "water"),
        RawWord("Ev", "Haus", "House", "Maison", "Nomen", "Bizim yeni evimiz çok geniş.", "Unser neues Haus ist sehr geräumig.", "Our new house is very spacious.", "Notre nouvelle maison est très spacieuse.", "Wohnen", "home"),
        RawWord("Kadın", "Frau", "Woman", "Femme", "Nomen", "İki kadın parkta şarkı söylüyor.", "Zwei Frauen singen im Park.", "Two women are singing in the park.", "Deux femmes chantent dans le parc.", "Personen", "person"),
        RawWord("Yer", "Platz / Ort", "Place", "Lieu", "Nomen", "Bu güzel şehirde harika bir yer buldum.", "Ich habe einen tollen Ort in dieser schönen Stadt gefunden.", "I found a great place in this beautiful city.", "J'ai trouvé un endroit merveilleux dans cette belle ville.", "Orte", "location"),
        RawWord("Kelime", "Wort", "Word", "Mot", "Nomen", "Her gün yeni beş Türkçe kelime öğreniyorum.", "Ich lerne jeden Tag fünf neue türkische Wörter.", "I learn five new Turkish words every day.", "J'apprends cinq nouveaux mots turcs chaque jour.", "Bildung", "book"),
        RawWord("Adam", "Mann", "Man", "Homme", "Nomen", "O adam her sabah burada yürüyüş yapar.", "Dieser Mann geht jeden Morgen hier spazieren.", "That man takes a walk here every morning.", "Cet homme se promène ici tous les matins.", "Personen", "person"),
        RawWord("Gün", "Tag", "Day", "Jour", "Nomen", "Bugün hava gerçekten çok güzel.", "Heute ist das Wetter wirklich sehr schön.", "The weather is really very nice today.", "Il fait vraiment très beau aujourd'hui.", "Zeit", "sun"),
        RawWord("Yıl", "Jahr", "Year", "Année", "Nomen", "O önümüzdeki yıl evleniyor.", "Er heiratet nächstes Jahr.", "He is getting married next year.", "Il se marie l'année prochaine.", "Zeit", "calendar"),
        RawWord("Zaman", "Zeit", "Time", "Temps", "Nomen", "Birlikte çok güzel zaman geçirdik.", "Wir hatten eine tolle Zeit zusammen.", "We had a great time together.", "Nous avons passé un très bon moment ensemble.", "Zeit", "clock"),
        RawWord("İnsan", "Mensch", "Human", "Humain", "Nomen", "İnsanlar birbirine saygı duymalıdır.", "Menschen sollten einander respektieren.", "People should respect one another.", "Les gens devraient se respecter mutuellement.", "Personen", "people"),
        RawWord("Çocuk", "Kind", "Child", "Enfant", "Nomen", "Çocuklar bahçede neşeyle oynuyor.", "Die Kinder spielen fröhlich im Garten.", "The children are playing happily in the garden.", "Les enfants jouent joyeusement dans le jardin.", "Familie", "child"),
        RawWord("Yol", "Weg / Straße", "Way / Road", "Chemin / Route", "Nomen", "Bu yol doğrudan şehir merkezine gider.", "Dieser Weg führt direkt ins Stadtzentrum.", "This road goes directly to the city center.", "Cette route mène directement au centre-ville.", "Reisen", "road"),
        RawWord("El", "Hand", "Hand", "Main", "Nomen", "Yemekten önce ellerini yıkamalısın.", "Du solltest dir vor dem Essen die Hände waschen.", "You should wash your hands before eating.", "Tu devrais te laver les mains avant de manger.", "Körper", "hand"),
        RawWord("Göz", "Auge", "Eye", "Œil", "Nomen", "Onun gözleri masmavi bir renge sahip.", "Seine Augen haben eine tiefblaue Farbe.", "Her eyes have a deep blue color.", "Ses yeux ont une couleur bleu profond.", "Körper", "eye"),
        RawWord("Baş", "Kopf", "Head", "Tête", "Nomen", "Dün sabahtan beri başım ağrıyor.", "Mein Kopf tut seit gestern Morgen weh.", "My head has been hurting since yesterday morning.", "J'ai mal à la tête depuis hier matin.", "Körper", "face"),
        RawWord("Kapı", "Tür", "Door", "Porte", "Nomen", "Lütfen çıkarken kapıyı kapatınız.", "Bitte schließen Sie die Tür beim Hinausgehen.", "Please close the door on your way out.", "Veuillez fermer la porte en sortant s'il vous plaît.", "Wohnen", "door"),
        RawWord("Hayat", "Leben", "Life", "Vie", "Nomen", "Hayat öğrenmek ve sevmekle güzelleşir.", "Das Leben wird durch Lernen und Lieben schön.", "Life becomes beautiful with learning and loving.", "La vie s'embellit en apprenant et en aimant.", "Philosophie", "heart"),
        RawWord("Dünya", "Welt / Erde", "World", "Monde", "Nomen", "Dünyanın birçok ülkesini gezmek istiyorum.", "Ich möchte viele Länder der Welt bereisen.", "I want to travel to many countries around the world.", "Je veux voyager dans de nombreux pays à travers le monde.", "Geografie", "globe"),
        RawWord("Anne", "Mutter", "Mother", "Mère", "Nomen", "Annem harika Türk yemekleri yapar.", "Meine Mutter kocht wunderbare türkische Gerichte.", "My mother cooks wonderful Turkish meals.", "Ma mère cuisine de merveilleux plats turcs.", "Familie", "family"),
        RawWord("Baba", "Vater", "Father", "Père", "Nomen", "Babam akşamları kitap okumayı sever.", "Mein Vater liest abends gerne Bücher.", "My father likes reading books in the evening.", "Mon père aime lire des livres le soir.", "Familie", "family"),
        RawWord("Arkadaş", "Freund", "Friend", "Ami", "Nomen", "En iyi arkadaşım İstanbul'da yaşıyor.", "Mein bester Freund lebt in Istanbul.", "My best friend lives in Istanbul.", "Mon meilleur ami vit à Istanbul.", "Soziales", "friend"),
        RawWord("İş", "Arbeit", "Work / Job", "Travail", "Nomen", "Bugün işte çok yoğun bir gündü.", "Heute war ein sehr anstrengender Tag bei der Arbeit.", "Today was a very busy day at work.", "Aujourd'hui a été une journée très chargée au travail.", "Beruf", "briefcase"),
        RawWord("Okul", "Schule", "School", "École", "Nomen", "Okul sabah saat sekizde başlıyor.", "Die Schule beginnt morgens um acht Uhr.", "School starts at eight in the morning.", "L'école commence à huit heures du matin.", "Bildung", "school"),
        RawWord("Araba", "Auto", "Car", "Voiture", "Nomen", "O yeni bir elektrikli araba aldı.", "Er hat ein neues Elektroauto gekauft.", "He bought a new electric car.", "Il a acheté une nouvelle voiture électrique.", "Verkehr", "car"),
        RawWord("Şehir", "Stadt", "City", "Ville", "Nomen", "İzmir deniz kenarında güzel bir şehir.", "Izmir ist eine schöne Stadt am Meer.", "Izmir is a beautiful city by the sea.", "Izmir est une belle ville au bord de la mer.", "Orte", "city"),
        RawWord("Para", "Geld", "Money", "Argent", "Nomen", "Gereksiz şeylere para harcamamalıyız.", "Wir sollten kein Geld für unnötige Dinge ausgeben.", "We should not spend money on unnecessary things.", "Nous ne devrions pas dépenser de l'argent pour des choses inutiles.", "Finanzen", "money"),
        RawWord("Kitap", "Buch", "Book", "Livre", "Nomen", "Bu romanı bir günde bitirdim.", "Ich habe diesen Roman an einem Tag fertig gelesen.", "I finished this novel in one day.", "J'ai fini ce roman en un jour.", "Bildung", "book"),
        RawWord("Ekmek", "Brot", "Bread", "Pain", "Nomen", "Fırından sıcak taze ekmek aldım.", "Ich habe warmes, frisches Brot aus der Bäckerei gekauft.", "I bought warm, fresh bread from the bakery.", "J'ai acheté du pain chaud et frais à la boulangerie.", "Essen & Trinken", "food"),
        RawWord("Çay", "Tee", "Tea", "Thé", "Nomen", "Bir bardak tavşan kanı Türk çayı içer misiniz?", "Möchten Sie ein Glas echten türkischen Tee trinken?", "Would you like a glass of Turkish tea?", "Aimeriez-vous un verre de thé turc ?", "Essen & Trinken", "tea"),
        RawWord("Kahve", "Kaffee", "Coffee", "Café", "Nomen", "Türk kahvesi orta şekerli olsun lütfen.", "Türkischer Kaffee mit mittlerem Zucker bitte.", "Turkish coffee medium sweet please.", "Un café turc moyennement sucré s'il vous plaît.", "Essen & Trinken", "coffee"),
        RawWord("Masa", "Tisch", "Table", "Table", "Nomen", "Kitapları masanın üzerine koydum.", "Ich habe die Bücher auf den Tisch gelegt.", "I placed the books on the table.", "J'ai posé les livres sur la table.", "Möbel", "table"),
        RawWord("Sandalye", "Stuhl", "Chair", "Chaise", "Nomen", "Lütfen şu rahat sandalyeye oturun.", "Bitte setzen Sie sich auf diesen bequemen Stuhl.", "Please sit on this comfortable chair.", "Veuillez vous asseoir sur cette chaise confortable.", "Möbel", "chair"),
        RawWord("Soru", "Frage", "Question", "Question", "Nomen", "Aklınıza takılan bir soru var mı?", "Haben Sie eine Frage?", "Do you have any questions?", "Avez-vous une question ?", "Kommunikation", "help"),
        RawWord("Cevap", "Antwort", "Answer", "Réponse", "Nomen", "Sorunun doğru cevabını buldum.", "Ich habe die richtige Antwort auf die Frage gefunden.", "I found the right answer to the question.", "J'ai trouvé la bonne réponse à la question.", "Kommunikation", "chat"),
        RawWord("Akşam", "Abend", "Evening", "Soir", "Nomen", "Akşam yemeğinde balık yiyeceğiz.", "Heute Abend essen wir Fisch zu Abend.", "We will eat fish for dinner this evening.", "Nous mangerons du poisson pour le dîner ce soir.", "Zeit", "moon"),
        RawWord("Sabah", "Morgen", "Morning", "Matin", "Nomen", "Her sabah erkenden uyanırım.", "Ich wache jeden Morgen früh auf.", "I wake up early every morning.", "Je me réveille tôt tous les matins.", "Zeit", "sun"),
        RawWord("Gece", "Nacht", "Night", "Nuit", "Nomen", "Gece gökyüzünde yıldızlar parlıyor.", "In der Nacht leuchten die Sterne am Himmel.", "At night the stars shine in the sky.", "La nuit les étoiles brillent dans le ciel.", "Zeit", "moon"),
        RawWord("Hava", "Wetter / Luft", "Weather / Air", "Météo / Air", "Nomen", "Bugün hava güneşli ve sıcak.", "Heute ist das Wetter sonnig und warm.", "Today the weather is sunny and warm.", "Aujourd'hui le temps est ensoleillé et chaud.", "Natur", "cloud"),
        RawWord("Deniz", "Meer", "Sea", "Mer", "Nomen", "Yazın denizde yüzmeyi çok severim.", "Im Sommer schwimme ich sehr gerne im Meer.", "I love swimming in the sea in summer.", "J'aime beaucoup nager dans la mer en été.", "Natur", "water"),
        RawWord("Güneş", "Sonne", "Sun", "Soleil", "Nomen", "Güneş dağların ardından doğuyor.", "Die Sonne geht hinter den Bergen auf.", "The sun is rising behind the mountains.", "Le soleil se lève derrière les montagnes.", "Natur", "sun"),
        RawWord("Ay", "Mond / Monat", "Moon / Month", "Lune / Mois", "Nomen", "Gelecek ay tatile gideceğim.", "Nächsten Monat fahre ich in den Urlaub.", "Next month I will go on vacation.", "Le mois prochain je partirai en vacances.", "Zeit", "moon"),
        RawWord("Yıldız", "Stern", "Star", "Étoile", "Nomen", "Gökyüzünde parlak bir yıldız var.", "Am Himmel steht ein heller Stern.", "There is a bright star in the sky.", "Il y a une étoile brillante dans le ciel.", "Natur", "star"),
        RawWord("Ağaç", "Baum", "Tree", "Arbre", "Nomen", "Bahçedeki incir ağacı meyve verdi.", "Der Feigenbaum im Garten trägt Früchte.", "The fig tree in the garden bore fruit.", "Le figuier dans le jardin a donné des fruits.", "Natur", "tree"),
        RawWord("Çiçek", "Blume", "Flower", "Fleur", "Nomen", "Anneme doğum gününde kırmızı çiçekler aldım.", "Ich habe meiner Mutter rote Blumen zum Geburtstag gekauft.", "I bought my mother red flowers for her birthday.", "J'ai acheté des fleurs rouges à ma mère pour son anniversaire.", "Natur", "flower"),
        RawWord("Kuş", "Vogel", "Bird", "Oiseau", "Nomen", "Kuşlar sabahları neşeyle ötüşür.", "Vögel zwitschern morgens fröhlich.", "Birds chirp cheerfully in the mornings.", "Les oiseaux chantent joyeusement le matin.", "Tiere", "nature"),
        RawWord("Kedi", "Katze", "Cat", "Chat", "Nomen", "Sokaktaki beyaz kediye süt verdim.", "Ich habe der weißen Katze auf der Straße Milch gegeben.", "I gave milk to the white cat on the street.", "J'ai donné du lait au chat blanc dans la rue.", "Tiere", "pets"),
        RawWord("Köpek", "Hund", "Dog", "Chien", "Nomen", "Sadık köpek sahibini kapıda bekliyor.", "Der treue Hund wartet an der Tür auf sein Herrchen.", "The loyal dog waits for its owner at the door.", "Le chien fidèle attend son maître à la porte.", "Tiere", "pets"),
        RawWord("Saat", "Uhr / Stunde", "Clock / Hour", "Horloge / Heure", "Nomen", "Saat şimdi tam on iki.", "Es ist jetzt genau zwölf Uhr.", "It is exactly twelve o'clock now.", "Il est exactement midi maintenant.", "Zeit", "clock"),
        RawWord("Dakika", "Minute", "Minute", "Minute", "Nomen", "Beş dakika sonra orada olacağım.", "Ich werde in fünf Minuten da sein.", "I will be there in five minutes.", "Je serai là dans cinq minutes.", "Zeit", "clock"),
        RawWord("Saniye", "Sekunde", "Second", "Seconde", "Nomen", "Her saniye bizim için çok kıymetli.", "Jede Sekunde ist sehr wertvoll für uns.", "Every second is very precious for us.", "Chaque seconde est très précieuse pour nous.", "Zeit", "clock")
    )

    // ============================================
    // Level 2: 50 Common Action Verbs
    // ============================================
    private val level2Words = listOf(
        RawWord("Gitmek", "Gehen / Fahren", "To go", "Aller", "Verb", "Yarın erkenden işe gitmem gerekiyor.", "Morgen muss ich früh zur Arbeit gehen.", "I need to go to work early tomorrow.", "Je dois aller au travail tôt demain.", "Aktivität", "walk"),
        RawWord("Gelmek", "Kommen", "To come", "Venir", "Verb", "Bize bu akşam çay içmeye gelir misiniz?", "Kommen Sie heute Abend zum Tee zu uns?", "Would you come to our place for tea tonight?", "Viendriez-vous chez nous ce soir pour le thé ?", "Aktivität", "home"),
        RawWord("Yapmak", "Machen / Tun", "To do / To make", "Faire", "Verb", "Hafta sonu için plan yaptın mı?", "Hast du Pläne für das Wochenende gemacht?", "Did you make plans for the weekend?", "As-tu fait des projets pour le week-end ?", "Aktivität", "work"),
        RawWord("Etmek", "Tun / Verrichten", "To do / Perform", "Faire / Effectuer", "Verb", "Yardımınız için çok teşekkür ederim.", "Vielen Dank für Ihre Hilfe.", "Thank you very much for your help.", "Merci beaucoup pour votre aide.", "Aktivität", "hand"),
        RawWord("Görmek", "Sehen", "To see", "Voir", "Verb", "Uzun zamandır seni görmemiştim.", "Ich hatte dich lange Zeit nicht gesehen.", "I hadn't seen you in a long time.", "Je ne t'avais pas vu depuis longtemps.", "Sinne", "eye"),
        RawWord("Bilmek", "Wissen / Kennen", "To know", "Savoir / Connaître", "Verb", "Bu sorunun cevabını biliyor musun?", "Weißt du die Antwort auf diese Frage?", "Do you know the answer to this question?", "Sais-tu la réponse à cette question ?", "Kognition", "lightbulb"),
        RawWord("İstemek", "Wollen / Möchten", "To want", "Vouloir", "Verb", "Yeni bir yabancı dil öğrenmek istiyorum.", "Ich möchte eine neue Fremdsprache lernen.", "I want to learn a new foreign language.", "Je veux apprendre une nouvelle langue étrangère.", "Emotion", "star"),
        RawWord("Vermek", "Geben", "To give", "Donner", "Verb", "Lütfen bana kalemi verir misin?", "Könntest du mir bitte den Stift geben?", "Could you please give me the pen?", "Peux-tu me donner le stylo s'il vous plaît ?", "Aktion", "hand"),
        RawWord("Almak", "Nehmen / Kaufen", "To take / To buy", "Prendre / Acheter", "Verb", "Marketten taze meyve ve sebze aldım.", "Ich habe frisches Obst und Gemüse im Markt gekauft.", "I bought fresh fruit and vegetables from the market.", "J'ai acheté des fruits et légumes frais au marché.", "Aktion", "shopping"),
        RawWord("Düşünmek", "Denken / Nachdenken", "To think", "Penser", "Verb", "Geleceğim hakkında olumlu düşünüyorum.", "Ich denke positiv über meine Zukunft nach.", "I think positively about my future.", "Je pense positivement à mon avenir.", "Kognition", "brain"),
        RawWord("Söylemek", "Sagen", "To say / To tell", "Dire", "Verb", "Doğruyu söylemek her zaman en iyisidir.", "Die Wahrheit zu sagen ist immer das Beste.", "Telling the truth is always the best.", "Dire la vérité est toujours le meilleur choix.", "Kommunikation", "chat"),
        RawWord("Konuşmak", "Sprechen", "To speak / To talk", "Parler", "Verb", "Türkçe akıcı bir şekilde konuşmak istiyorum.", "Ich möchte fließend Türkisch sprechen.", "I want to speak Turkish fluently.", "Je veux parler couramment le turc.", "Sprache", "chat"),
        RawWord("Yazmak", "Schreiben", "To write", "Écrire", "Verb", "Arkadaşıma doğum günü mektubu yazdım.", "Ich habe meinem Freund einen Geburtstagsbrief geschrieben.", "I wrote a birthday letter to my friend.", "J'ai écrit une lettre d'anniversaire à mon ami.", "Bildung", "edit"),
        RawWord("Okumak", "Lesen", "To read", "Lire", "Verb", "Günde yarım saat kitap okuyorum.", "Ich lese jeden Tag eine halbe Stunde lang ein Buch.", "I read a book for half an hour every day.", "Je lis un livre pendant une demi-heure chaque jour.", "Bildung", "book"),
        RawWord("Oturmak", "Sitzen / Wohnen", "To sit / To reside", "S'asseoir / Habiter", "Verb", "Biz Kadıköy'de güzel bir dairede oturuyoruz.", "Wir wohnen in einer schönen Wohnung in Kadiköy.", "We live in a nice apartment in Kadikoy.", "Nous habitons dans un bel appartement à Kadiköy.", "Alltag", "chair"),
        RawWord("Kalkmak", "Aufstehen", "To get up", "Se lever", "Verb", "Sabahları saat yedide kalkarım.", "Ich stehe morgens um sieben Uhr auf.", "I get up at seven in the morning.", "Je me lève à sept heures du matin.", "Alltag", "alarm"),
        RawWord("Sevmek", "Lieben / Mögen", "To love / To like", "Aimer", "Verb", "Türkiye'nin tarihi mekanlarını çok seviyorum.", "Ich liebe die historischen Orte der Türkei sehr.", "I love the historical places of Turkey very much.", "J'aime beaucoup les sites historiques de la Turquie.", "Emotion", "heart"),
        RawWord("Anlamak", "Verstehen", "To understand", "Comprendre", "Verb", "Öğretmenin anlattığı dersi çok iyi anladım.", "Ich habe den Unterricht des Lehrers sehr gut verstanden.", "I understood the teacher's lesson very well.", "J'ai très bien compris la leçon de l'enseignant.", "Kognition", "lightbulb"),
        RawWord("Beklemek", "Warten", "To wait", "Attendre", "Verb", "Durakta on beş dakikadır otobüs bekliyorum.", "Ich warte seit fünfzehn Minuten an der Haltestelle auf den Bus.", "I have been waiting for the bus at the stop for fifteen minutes.", "J'attends le bus à l'arrêt depuis quinze minutes.", "Alltag", "clock"),
        RawWord("Yemek", "Essen", "To eat", "Manger", "Verb", "Birlikte lezzetli bir öğle yemeği yiyelim.", "Lass uns zusammen ein leckeres Mittagessen essen.", "Let's eat a delicious lunch together.", "Mangeons un délicieux déjeuner ensemble.", "Essen & Trinken", "restaurant"),
        RawWord("İçmek", "Trinken", "To drink", "Boire", "Verb", "Günde en az iki litre su içmelisiniz.", "Sie sollten täglich mindestens zwei Liter Wasser trinken.", "You should drink at least two liters of water a day.", "Vous devriez boire au moins deux litres d'eau par jour.", "Essen & Trinken", "water"),
        RawWord("Çalışmak", "Arbeiten / Lernen", "To work / To study", "Travailler / Étudier", "Verb", "Sınavı geçmek için çok çalışıyorum.", "Ich lerne viel, um die Prüfung zu bestehen.", "I study hard to pass the exam.", "J'étudie dur pour réussir l'examen.", "Beruf", "work"),
        RawWord("Açmak", "Öffnen / Einschalten", "To open / To turn on", "Ouvrir / Allumer", "Verb", "Oda biraz sıcak, pencereyi açabilir misiniz?", "Das Zimmer ist etwas warm, könnten Sie das Fenster öffnen?", "The room is a bit warm, could you open the window?", "La pièce est un peu chaude, pourriez-vous ouvrir la fenêtre ?", "Alltag", "door"),
        RawWord("Kapatmak", "Schließen / Ausschalten", "To close / To turn off", "Fermer / Éteindre", "Verb", "Yatmadan önce ışıkları kapatmayı unutmayın.", "Vergessen Sie nicht, vor dem Schlafengehen das Licht auszuschalten.", "Don't forget to turn off the lights before going to bed.", "N'oubliez pas d'éteindre les lumières avant de vous coucher.", "Alltag", "lightbulb"),
        RawWord("Aramak", "Suchen / Anrufen", "To search / To call", "Chercher / Appeler", "Verb", "Dün seni telefonla aradım ama ulaşamadım.", "Ich habe dich gestern angerufen, konnte dich aber nicht erreichen.", "I called you on the phone yesterday, but couldn't reach you.", "Je t'ai appelé au téléphone hier, mais je n'ai pas pu te joindre.", "Kommunikation", "phone"),
        RawWord("Bulmak", "Finden", "To find", "Trouver", "Verb", "Kaybettiğim anahtarları sonunda buldum.", "Ich habe die verlorenen Schlüssel endlich gefunden.", "I finally found the keys I had lost.", "J'ai enfin trouvé les clés que j'avais perdues.", "Aktion", "search"),
        RawWord("Dinlemek", "Zuhören / Hören", "To listen", "Écouter", "Verb", "Yolda yürürken Türkçe podcast dinliyorum.", "Ich höre türkische Podcasts beim Spazierengehen.", "I listen to Turkish podcasts while walking on the road.", "J'écoute des podcasts turcs en marchant dans la rue.", "Sinne", "headphones"),
        RawWord("İzlemek", "Zuschauen / Schauen", "To watch", "Regarder", "Verb", "Akşamları Türkçe altyazılı film izliyorum.", "Abends schaue ich Filme mit türkischen Untertiteln an.", "In the evenings I watch films with Turkish subtitles.", "Le soir, je regarde des films avec des sous-titres turcs.", "Medien", "tv"),
        RawWord("Gülmek", "Lachen", "To laugh", "Rire", "Verb", "Bu komik fıkraya hepimiz çok güldük.", "Wir haben alle sehr über diesen lustigen Witz gelacht.", "We all laughed a lot at this funny joke.", "Nous avons tous beaucoup ri de cette blague amusante.", "Emotion", "mood"),
        RawWord("Ağlamak", "Weinen", "To cry", "Pleurer", "Verb", "Hüzünlü filmi izlerken neredeyse ağlayacaktı.", "Beim Anschauen des traurigen Films hätte sie fast geweint.", "While watching the sad movie, she almost cried.", "En regardant le film triste, elle a presque pleuré.", "Emotion", "mood_bad"),
        RawWord("Unutmak", "Vergessen", "To forget", "Oublier", "Verb", "Yeni öğrendiğin kelimeleri unutmamak için tekrar et.", "Wiederhole die neu gelernten Wörter, um sie nicht zu vergessen.", "Review newly learned words so you don't forget them.", "Révise les mots nouvellement appris pour ne pas les oublier.", "Kognition", "memory"),
        RawWord("Hatırlamak", "Erinnern", "To remember", "Se souvenir", "Verb", "Onun adını şimdi çok net hatırlıyorum.", "Ich erinnere mich jetzt sehr genau an seinen Namen.", "I remember his name very clearly now.", "Je me souviens très clairement de son nom maintenant.", "Kognition", "lightbulb"),
        RawWord("Başlamak", "Beginnen / Anfangen", "To start / To begin", "Commencer", "Verb", "Türkçe dersimiz yarın sabah başlıyor.", "Unser Türkischkurs beginnt morgen früh.", "Our Turkish course begins tomorrow morning.", "Notre cours de turc commence demain matin.", "Aktivität", "play_arrow"),
        RawWord("Bitirmek", "Beenden / Fertigstellen", "To finish / Complete", "Terminer", "Verb", "Projeyi cuma gününe kadar bitirmeliyiz.", "Wir müssen das Projekt bis Freitag abschließen.", "We must finish the project by Friday.", "Nous devons terminer le projet d'ici vendredi.", "Beruf", "done"),
        RawWord("Satın almak", "Kaufen", "To purchase", "Acheter", "Verb", "Kendime yeni bir Türkçe sözlük satın aldım.", "Ich habe mir ein neues türkisches Wörterbuch gekauft.", "I bought myself a new Turkish dictionary.", "Je me suis acheté un nouveau dictionnaire turc.", "Einkaufen", "shopping_cart"),
        RawWord("Satmak", "Verkaufen", "To sell", "Vendre", "Verb", "Eski arabasını geçen hafta sattı.", "Er hat sein altes Auto letzte Woche verkauft.", "He sold his old car last week.", "Il a vendu sa vieille voiture la semaine dernière.", "Handel", "sell"),
        RawWord("Yardım etmek", "Helfen", "To help", "Aider", "Verb", "Yaşlı teyzenin poşetlerini taşımasına yardım ettim.", "Ich half der älteren Dame, ihre Taschen zu tragen.", "I helped the elderly lady carry her bags.", "J'ai aidé la dame âgée à porter ses sacs.", "Soziales", "hand"),
        RawWord("Sormak", "Fragen", "To ask", "Demander", "Verb", "Adresi yoldan geçen birine sorduk.", "Wir fragten einen Passanten nach der Adresse.", "We asked a passerby for the address.", "Nous avons demandé l'adresse à un passant.", "Kommunikation", "help"),
        RawWord("Cevap vermek", "Antworten", "To reply / answer", "Répondre", "Verb", "E-postama henüz kimse cevap vermedi.", "Auf meine E-Mail hat noch niemand geantwortet.", "No one has replied to my email yet.", "Personne n'a encore répondu à mon e-mail.", "Kommunikation", "chat"),
        RawWord("Öğrenmek", "Lernen", "To learn", "Apprendre", "Verb", "Her gün yeni bir şeyler öğrenmek beni mutlu ediyor.", "Jeden Tag etwas Neues zu lernen, macht mich glücklich.", "Learning something new every day makes me happy.", "Apprendre quelque chose de nouveau chaque jour me rend heureux.", "Bildung", "school"),
        RawWord("Öğretmek", "Lehren / Beibringen", "To teach", "Enseigner", "Verb", "O yabancılara Türkçe öğretiyor.", "Er bringt Ausländern Türkisch bei.", "He teaches Turkish to foreigners.", "Il enseigne le turc aux étrangers.", "Bildung", "school"),
        RawWord("Uyumak", "Schlafen", "To sleep", "Dormir", "Verb", "Geceleri en az sekiz saat uyumalıyız.", "Wir sollten nachts mindestens acht Stunden schlafen.", "We should sleep at least eight hours at night.", "Nous devrions dormir au moins huit heures la nuit.", "Gesundheit", "bed"),
        RawWord("Uyanmak", "Aufwachen", "To wake up", "Se réveiller", "Verb", "Bu sabah güneş ışığıyla erkenden uyandım.", "Ich bin heute Morgen früh mit dem Sonnenlicht aufgewacht.", "I woke up early this morning with the sunlight.", "Je me suis réveillé tôt ce matin avec la lumière du soleil.", "Gesundheit", "wb_sunny"),
        RawWord("Seyahat etmek", "Reisen", "To travel", "Voyager", "Verb", "Kapadokya'ya seyahat etmek harika bir deneyimdi.", "Eine Reise nach Kappadokien war eine tolle Erfahrung.", "Traveling to Cappadocia was a great experience.", "Voyager en Cappadoce a été une expérience formidable.", "Reisen", "flight"),
        RawWord("Yürümek", "Spazieren / Gehen", "To walk", "Marcher", "Verb", "Akşamları sahilde yürümek çok dinlendirici.", "Abends an der Promenade spazieren zu gehen ist sehr entspannend.", "Walking on the coast in the evening is very relaxing.", "Se promener sur la côte le soir est très relaxant.", "Sport", "directions_walk"),
        RawWord("Koşmak", "Laufen / Rennen", "To run", "Courir", "Verb", "Parkta her sabah beş kilometre koşuyor.", "Er läuft jeden Morgen fünf Kilometer im Park.", "He runs five kilometers in the park every morning.", "Il court cinq kilomètres dans le parc chaque matin.", "Sport", "directions_run"),
        RawWord("Yüzmek", "Schwimmen", "To swim", "Nager", "Verb", "Ege denizinin berrak sularında yüzdük.", "Wir schwammen im klaren Wasser der Ägäis.", "We swam in the clear waters of the Aegean Sea.", "Nous avons nagé dans les eaux claires de la mer Égée.", "Sport", "pool"),
        RawWord("Pişirmek", "Kochen / Backen", "To cook / To bake", "Cuisiner / Cuire", "Verb", "Fırında nefis bir börek pişirdim.", "Ich habe ein köstliches Börek im Ofen gebacken.", "I baked a delicious borek in the oven.", "J'ai préparé un délicieux börek au four.", "Küche", "restaurant"),
        RawWord("Temizlemek", "Putzen / Reinigen", "To clean", "Nettoyer", "Verb", "Hafta sonu bütün evi baştan aşağı temizledik.", "Wir haben am Wochenende das ganze Haus gründlich geputzt.", "We cleaned the whole house thoroughly over the weekend.", "Nous avons nettoyé toute la maison de fond en comble ce week-end.", "Haushalt", "cleaning_services"),
        RawWord("Taşımak", "Tragen / Transportieren", "To carry / To move", "Porter / Transporter", "Verb", "Ağır valizleri taşımama yardımcı oldu.", "Er half mir, die schweren Koffer zu tragen.", "He helped me carry the heavy suitcases.", "Il m'a aidé à porter les lourdes valises.", "Aktion", "work")
    )

    // ============================================
    // Level 3: 50 Common Adjectives & Expressions
    // ============================================
    private val level3Words = listOf(
        RawWord("Büyük", "Groß", "Big / Large", "Grand", "Adjektiv", "İstanbul çok büyük ve büyüleyici bir metropol.", "Istanbul ist eine sehr große und faszinierende Metropole.", "Istanbul is a very large and fascinating metropolis.", "Istanbul est une très grande et fascinante métropole.", "Eigenschaften", "aspect_ratio"),
        RawWord("Küçük", "Klein", "Small / Little", "Petit", "Adjektiv", "Köyde küçük şirin bir bahçemiz var.", "Wir haben einen kleinen, gemütlichen Garten im Dorf.", "We have a small cozy garden in the village.", "Nous avons un petit jardin charmant dans le village.", "Eigenschaften", "minimize"),
        RawWord("İyi", "Gut", "Good", "Bon / Bien", "Adjektiv", "Bugün kendimi gerçekten çok iyi hissediyorum.", "Heute fühle ich mich wirklich sehr gut.", "Today I feel really very good.", "Aujourd'hui je me sens vraiment très bien.", "Eigenschaften", "thumb_up"),
        RawWord("Kötü", "Schlecht", "Bad", "Mauvais", "Adjektiv", "Kötü havalarda evde sıcak çay içmek güzeldir.", "Bei schlechtem Wetter ist es schön, zu Hause heißen Tee zu trinken.", "In bad weather it is nice to drink hot tea at home.", "Par mauvais temps, c'est agréable de boire du thé chaud à la maison.", "Eigenschaften", "thumb_down"),
        RawWord("Güzel", "Schön", "Beautiful / Pretty", "Beau / Belle", "Adjektiv", "Boğaz'ın manzarası gün batımında çok güzel.", "Der Blick auf den Bosporus bei Sonnenuntergang ist wunderschön.", "The view of the Bosphorus at sunset is very beautiful.", "La vue sur le Bosphorus au coucher du soleil est très belle.", "Eigenschaften", "photo"),
        RawWord("Çirkin", "Hässlich", "Ugly", "Laid", "Adjektiv", "Dünyada hiçbir canlının doğası çirkin değildir.", "In der Welt ist die Natur keines Lebewesens hässlich.", "In the world, no living creature's nature is ugly.", "Dans le monde, la nature d'aucun être vivant n'est laide.", "Eigenschaften", "visibility_off"),
        RawWord("Yeni", "Neu", "New", "Nouveau", "Adjektiv", "Kendime yeni bir Türkçe öğrenme kitabı aldım.", "Ich habe mir ein neues Türkisch-Lernbuch gekauft.", "I bought myself a new Turkish learning book.", "Je me suis acheté un nouveau livre d'apprentissage du turc.", "Eigenschaften", "fiber_new"),
        RawWord("Eski", "Alt (Gegenstand)", "Old (things)", "Ancien / Vieux", "Adjektiv", "Bu eski konak Osmanlı döneminden kalma.", "Dieses alte Herrenhaus stammt aus der osmanischen Zeit.", "This old mansion dates from the Ottoman era.", "Ce vieux manoir date de l'époque ottomane.", "Eigenschaften", "history"),
        RawWord("Genç", "Jung", "Young", "Jeune", "Adjektiv", "Genç insanlar yeni teknolojileri çabuk öğrenir.", "Junge Menschen lernen neue Technologien schnell.", "Young people learn new technologies quickly.", "Les jeunes apprennent rapidement les nouvelles technologies.", "Personen", "person"),
        RawWord("Yaşlı", "Alt (Person)", "Old (person)", "Âgé / Vieux", "Adjektiv", "Otobüste yaşlı insanlara yer vermeliyiz.", "Im Bus sollten wir älteren Menschen den Platz überlassen.", "We should give our seats to elderly people on the bus.", "Nous devrions céder notre place aux personnes âgées dans le bus.", "Personen", "elderly"),
        RawWord("Sıcak", "Heiß / Warm", "Hot / Warm", "Chaud", "Adjektiv", "Antalya'da yaz günleri oldukça sıcaktır.", "Die Sommertage in Antalya sind ziemlich heiß.", "Summer days in Antalya are quite hot.", "Les journées d'été à Antalya sont assez chaudes.", "Wetter", "whatshot"),
        RawWord("Soğuk", "Kalt", "Cold", "Froid", "Adjektiv", "Kışın Erzurum'da hava sıfırın altına düşer.", "Im Winter sinkt die Temperatur in Erzurum unter Null.", "In winter in Erzurum, temperatures drop below zero.", "En hiver à Erzurum, les températures descendent en dessous de zéro.", "Wetter", "ac_unit"),
        RawWord("Kolay", "Einfach / Leicht", "Easy", "Facile", "Adjektiv", "Tobo yöntemiyle Türkçe öğrenmek çok kolay.", "Mit der Tobo-Methode ist Türkisch lernen sehr einfach.", "Learning Turkish with the Tobo method is very easy.", "Apprendre le turc avec la méthode Tobo est très facile.", "Lernen", "check_circle"),
        RawWord("Zor", "Schwierig / Schwer", "Difficult / Hard", "Difficile", "Adjektiv", "İlk başta zor görünse de çalıştıkça alışacaksın.", "Auch wenn es anfangs schwer scheint, wirst du dich daran gewöhnen.", "Even if it seems hard at first, you'll get used to it as you study.", "Même si cela semble difficile au début, tu t'y habitueras en étudiant.", "Lernen", "fitness_center"),
        RawWord("Hızlı", "Schnell", "Fast / Quick", "Rapide", "Adjektiv", "Yüksek hızlı tren Ankara ile İstanbul arasını kısalttı.", "Der Hochgeschwindigkeitszug hat die Strecke zwischen Ankara und Istanbul verkürzt.", "The high-speed train has shortened the distance between Ankara and Istanbul.", "Le train à grande vitesse a raccourci le trajet entre Ankara et Istanbul.", "Tempo", "speed"),
        RawWord("Yavaş", "Langsam", "Slow", "Lent", "Adjektiv", "Lütfen biraz daha yavaş konuşabilir misiniz?", "Könnten Sie bitte etwas langsamer sprechen?", "Could you please speak a little slower?", "Pourriez-vous parler un peu plus lentement s'il vous plaît ?", "Tempo", "hourglass_empty"),
        RawWord("Pahalı", "Teuer", "Expensive", "Cher", "Adjektiv", "Bu ceket çok kaliteli ama biraz pahalı.", "Diese Jacke ist sehr hochwertig, aber etwas teuer.", "This jacket is very high quality, but a bit expensive.", "Cette veste est de très haute qualité, mais un peu chère.", "Einkaufen", "attach_money"),
        RawWord("Ucuz", "Günstig / Billig", "Cheap / Inexpensive", "Bon marché", "Adjektiv", "Semt pazarında sebzeler oldukça ucuzdu.", "Auf dem Wochenmarkt war das Gemüse ziemlich günstig.", "Vegetables were quite cheap at the local market.", "Les légumes étaient assez bon marché au marché local.", "Einkaufen", "money_off"),
        RawWord("Temiz", "Sauber", "Clean", "Propre", "Adjektiv", "Otel odası tertemiz ve çok ferahtı.", "Das Hotelzimmer war makellos sauber und sehr geräumig.", "The hotel room was spotless and very airy.", "La chambre d'hôtel était d'une propreté impeccable et très aérée.", "Eigenschaften", "sanitizer"),
        RawWord("Kirli", "Schmutzig", "Dirty", "Sale", "Adjektiv", "Çamurlu yolda yürüyünce ayakkabılarım kirlendi.", "Als ich auf der schlammigen Straße ging, wurden meine Schuhe schmutzig.", "When I walked on the muddy road, my shoes got dirty.", "En marchant sur la route boueuse, mes chaussures se sont salies.", "Eigenschaften", "cleaning_services"),
        RawWord("Mutlu", "Glücklich", "Happy", "Heureux", "Adjektiv", "Sınavı kazandığı için ailesi çok mutlu oldu.", "Weil er die Prüfung bestanden hat, war seine Familie sehr glücklich.", "Because he passed the exam, his family was very happy.", "Parce qu'il a réussi l'examen, sa famille était très heureuse.", "Gefühle", "sentiment_very_satisfied"),
        RawWord("Üzgün", "Traurig", "Sad", "Triste", "Adjektiv", "Köpeği kaybolduğu için çocuk çok üzgün.", "Weil sein Hund verschwunden ist, ist das Kind sehr traurig.", "Because his dog was lost, the child is very sad.", "Parce que son chien a disparu, l'enfant est très triste.", "Gefühle", "sentiment_dissatisfied"),
        RawWord("Yorgun", "Müde / Erschöpft", "Tired", "Fatigué", "Adjektiv", "Bütün gün koşturduktan sonra çok yorgunum.", "Nachdem ich den ganzen Tag herumgerannt bin, bin ich sehr müde.", "After running around all day, I am very tired.", "Après avoir couru toute la journée, je suis très fatigué.", "Zustand", "hotel"),
        RawWord("Aç", "Hungrig", "Hungry", "Affamé", "Adjektiv", "Sabahtan beri bir şey yemedim, çok açım.", "Ich habe seit dem Morgen nichts gegessen, ich bin sehr hungrig.", "I haven't eaten anything since morning, I am very hungry.", "Je n'ai rien mangé depuis le matin, j'ai très faim.", "Bedürfnis", "restaurant"),
        RawWord("Tok", "Satt", "Full (not hungry)", "Rassasié", "Adjektiv", "Teşekkür ederim, nefis yemekten sonra karnım tok.", "Danke, nach dem köstlichen Essen bin ich satt.", "Thank you, after the delicious food I am full.", "Merci, après ce délicieux repas je suis rassasié.", "Bedürfnis", "done_all"),
        RawWord("Susuz", "Durstig", "Thirsty", "Assoiffé", "Adjektiv", "Sıcak havada uzun yürüyüşten sonra susuz kaldık.", "Nach dem langen Spaziergang bei heißem Wetter waren wir durstig.", "After the long walk in hot weather we got thirsty.", "Après la longue marche par temps chaud nous avions soif.", "Bedürfnis", "local_drink"),
        RawWord("Doğru", "Richtig / Wahr", "Right / Correct / True", "Vrai / Correct", "Adjektiv", "Verdiğin bütün cevaplar tamamen doğru.", "Alle deine gegebenen Antworten sind vollkommen richtig.", "All the answers you gave are completely correct.", "Toutes les réponses que tu as données sont totalement correctes.", "Logik", "check"),
        RawWord("Yanlış", "Falsch", "Wrong / False", "Faux", "Adjektiv", "Endişelenme, yanlış yaparak da öğrenirsin.", "Keine Sorge, aus Fehlern lernt man auch.", "Don't worry, you learn from mistakes too.", "Ne t'inquiète pas, on apprend aussi de ses erreurs.", "Logik", "close"),
        RawWord("Zengin", "Reich", "Rich / Wealthy", "Riche", "Adjektiv", "Türk mutfağı son derece zengin lezzetlere sahiptir.", "Die türkische Küche besitzt außerordentlich reiche Aromen.", "Turkish cuisine has exceptionally rich flavors.", "La cuisine turque possède des saveurs extrêmement riches.", "Eigenschaften", "monetization_on"),
        RawWord("Fakir", "Arm", "Poor", "Pauvre", "Adjektiv", "Gönlü zengin olan insan asla fakir kalmaz.", "Ein Mensch mit reichem Herzen bleibt niemals arm.", "A person with a generous heart is never poor.", "Une personne au cœur généreux ne reste jamais pauvre.", "Eigenschaften", "sentiment_neutral"),
        RawWord("Merhaba", "Hallo", "Hello", "Bonjour", "Phrase", "Merhaba! Adınız nedir?", "Hallo! Wie heißen Sie?", "Hello! What is your name?", "Bonjour ! Comment vous appelez-vous ?", "Grüße", "waving_hand"),
        RawWord("Günaydın", "Guten Morgen", "Good morning", "Bonjour (matin)", "Phrase", "Günaydın! Harika bir gün dilerim.", "Guten Morgen! Ich wünsche einen wunderbaren Tag.", "Good morning! Wishing you a wonderful day.", "Bonjour ! Je vous souhaite une merveilleuse journée.", "Grüße", "wb_sunny"),
        RawWord("İyi akşamlar", "Guten Abend", "Good evening", "Bonsoir", "Phrase", "İyi akşamlar komşu, nasılsınız?", "Guten Abend Nachbar, wie geht es Ihnen?", "Good evening neighbor, how are you?", "Bonsoir voisin, comment allez-vous ?", "Grüße", "nights_stay"),
        RawWord("İyi geceler", "Gute Nacht", "Good night", "Bonne nuit", "Phrase", "Yarın erken kalkacağız, iyi geceler.", "Morgen stehen wir früh auf, gute Nacht.", "We'll get up early tomorrow, good night.", "Nous nous lèverons tôt demain, bonne nuit.", "Grüße", "bedtime"),
        RawWord("Lütfen", "Bitte", "Please", "S'il vous plaît", "Phrase", "Bir fincan kahve alabilir miyim lütfen?", "Könnte ich bitte eine Tasse Kaffee haben?", "Could I have a cup of coffee please?", "Pourrais-je avoir une tasse de café s'il vous plaît ?", "Höflichkeit", "favorite_border"),
        RawWord("Teşekkürler", "Danke / Vielen Dank", "Thank you", "Merci", "Phrase", "İkramınız için çok teşekkürler.", "Vielen Dank für Ihre Bewirtung.", "Thank you very much for your treat.", "Merci beaucoup pour votre attention.", "Höflichkeit", "volunteer_activism"),
        RawWord("Rica ederim", "Gern geschehen / Bitte", "You're welcome", "De rien / Je vous en prie", "Phrase", "Ne demek, her zaman rica ederim!", "Keine Ursache, jederzeit gern geschehen!", "Don't mention it, always you're welcome!", "De rien, c'est toujours un plaisir !", "Höflichkeit", "sentiment_satisfied"),
        RawWord("Nasılsın?", "Wie geht es dir?", "How are you?", "Comment vas-tu ?", "Phrase", "Nasılsın? Görüşmeyeli uzun zaman oldu.", "Wie geht es dir? Lange nicht gesehen.", "How are you? It's been a long time since we saw each other.", "Comment vas-tu ? Ça fait longtemps qu'on ne s'est pas vus.", "Gespräch", "chat"),
        RawWord("İyiyim", "Mir geht es gut", "I am good / fine", "Je vais bien", "Phrase", "Ben çok iyiyim, sen nasılsın?", "Mir geht es sehr gut, und wie geht es dir?", "I am doing very well, how are you?", "Je vais très bien, et toi comment vas-tu ?", "Gespräch", "thumb_up"),
        RawWord("Evet", "Ja", "Yes", "Oui", "Partikel", "Evet, ben de sizinle gelmek istiyorum.", "Ja, ich möchte auch mit Ihnen mitkommen.", "Yes, I also want to come with you.", "Oui, je veux aussi venir avec vous.", "Grundlagen", "check"),
        RawWord("Hayır", "Nein", "No", "Non", "Partikel", "Hayır, henüz sipariş vermedik.", "Nein, wir haben noch nicht bestellt.", "No, we haven't ordered yet.", "Non, nous n'avons pas encore commandé.", "Grundlagen", "close"),
        RawWord("Belki", "Vielleicht", "Maybe / Perhaps", "Peut-être", "Adverb", "Belki yarın birlikte yürüyüşe çıkarız.", "Vielleicht gehen wir morgen zusammen spazieren.", "Maybe we will go for a walk together tomorrow.", "Peut-être irons-nous nous promener ensemble demain.", "Modalität", "help_outline"),
        RawWord("Şimdi", "Jetzt", "Now", "Maintenant", "Adverb", "Dersimiz şimdi başlıyor, lütfen hazırlanın.", "Unser Unterricht beginnt jetzt, bitte machen Sie sich bereit.", "Our lesson starts now, please get ready.", "Notre leçon commence maintenant, préparez-vous s'il vous plaît.", "Zeit", "access_time"),
        RawWord("Sonra", "Später / Danach", "Later / Afterwards", "Plus tard / Après", "Adverb", "Bu konuyu toplantıdan sonra konuşalım.", "Lass uns dieses Thema nach dem Meeting besprechen.", "Let's talk about this topic after the meeting.", "Parlons de ce sujet après la réunion.", "Zeit", "update"),
        RawWord("Önce", "Vorher / Zuerst", "Before / Earlier", "Avant / D'abord", "Adverb", "Yola çıkmadan önce kahvaltı yapmalıyız.", "Bevor wir losfahren, sollten wir frühstücken.", "Before setting off, we should have breakfast.", "Avant de partir, nous devrions prendre notre petit déjeuner.", "Zeit", "history"),
        RawWord("Burada", "Hier", "Here", "Ici", "Adverb", "Biz yarım saattir burada seni bekliyoruz.", "Wir warten hier seit einer halben Stunde auf dich.", "We have been waiting for you here for half an hour.", "Nous t'attendons ici depuis une demi-heure.", "Ort", "place"),
        RawWord("Orada", "Dort / Da", "There", "Là-bas", "Adverb", "Orada çok lezzetli baklava yapan bir dükkan var.", "Dort gibt es einen Laden, der sehr leckere Baklava macht.", "There is a shop there that makes very delicious baklava.", "Là-bas, il y a une boutique qui fait de très délicieux baklavas.", "Ort", "near_me"),
        RawWord("Nerede?", "Wo?", "Where?", "Où ?", "Frage", "Affedersiniz, en yakın metro istasyonu nerede?", "Entschuldigung, wo ist die nächste U-Bahn-Station?", "Excuse me, where is the nearest metro station?", "Excusez-moi, où se trouve la station de métro la plus proche ?", "Frage", "location_searching"),
        RawWord("Nasıl?", "Wie?", "How?", "Comment ?", "Frage", "Bu lezzetli çorba nasıl yapılıyor?", "Wie wird diese leckere Suppe zubereitet?", "How is this delicious soup made?", "Comment prépare-t-on cette délicieuse soupe ?", "Frage", "question_mark"),
        RawWord("Neden?", "Warum? / Wieso?", "Why?", "Pourquoi ?", "Frage", "Neden bugün okula geç kaldın?", "Warum bist du heute zu spät zur Schule gekommen?", "Why were you late for school today?", "Pourquoi es-tu arrivé en retard à l'école aujourd'hui ?", "Frage", "help")
    )

    // ============================================
    // Thematic Words Database (Mapped to remaining levels)
    // ============================================

    // Each entry: Turkish to (German to (English to French))
    private val thematicSeeds = listOf(
        SeedFamily(
            "Zahlen & Kalender",
            listOf(
                "Bir" to ("Eins" to ("One" to "Un")),
                "İki" to ("Zwei" to ("Two" to "Deux")),
                "Üç" to ("Drei" to ("Three" to "Trois")),
                "Dört" to ("Vier" to ("Four" to "Quatre")),
                "Beş" to ("Fünf" to ("Five" to "Cinq")),
                "Altı" to ("Sechs" to ("Six" to "Six")),
                "Yedi" to ("Sieben" to ("Seven" to "Sept")),
                "Sekiz" to ("Acht" to ("Eight" to "Huit")),
                "Dokuz" to ("Neun" to ("Nine" to "Neuf")),
                "On" to ("Zehn" to ("Ten" to "Dix")),
                "Yirmi" to ("Zwanzig" to ("Twenty" to "Vingt")),
                "Otuz" to ("Dreißig" to ("Thirty" to "Trente")),
                "Kırk" to ("Vierzig" to ("Forty" to "Quarante")),
                "Elli" to ("Fünfzig" to ("Fifty" to "Cinquante")),
                "Yüz" to ("Hundert" to ("One hundred" to "Cent")),
                "Bin" to ("Tausend" to ("One thousand" to "Mille")),
                "Milyon" to ("Million" to ("Million" to "Million")),
                "Pazartesi" to ("Montag" to ("Monday" to "Lundi")),
                "Salı" to ("Dienstag" to ("Tuesday" to "Mardi")),
                "Çarşamba" to ("Mittwoch" to ("Wednesday" to "Mercredi")),
                "Perşembe" to ("Donnerstag" to ("Thursday" to "Jeudi")),
                "Cuma" to ("Freitag" to ("Friday" to "Vendredi")),
                "Cumartesi" to ("Samstag" to ("Saturday" to "Samedi")),
                "Pazar" to ("Sonntag" to ("Sunday" to "Dimanche")),
                "Hafta" to ("Woche" to ("Week" to "Semaine")),
                "Hafta sonu" to ("Wochenende" to ("Weekend" to "Week-end")),
                "Mevsim" to ("Jahreszeit" to ("Season" to "Saison")),
                "İlkbahar" to ("Frühling" to ("Spring" to "Printemps")),
                "Yaz" to ("Sommer" to ("Summer" to "Été")),
                "Sonbahar" to ("Herbst" to ("Autumn" to "Automne")),
                "Kış" to ("Winter" to ("Winter" to "Hiver")),
                "Ocak" to ("Januar" to ("January" to "Janvier")),
                "Şubat" to ("Februar" to ("February" to "Février")),
                "Mart" to ("März" to ("March" to "Mars")),
                "Nisan" to ("April" to ("April" to "Avril")),
                "Mayıs" to ("Mai" to ("May" to "Mai")),
                "Haziran" to ("Juni" to ("June" to "Juin")),
                "Temmuz" to ("Juli" to ("July" to "Juillet")),
                "Ağustos" to ("August" to ("August" to "Août")),
                "Eylül" to ("September" to ("September" to "Septembre")),
                "Ekim" to ("Oktober" to ("October" to "Octobre")),
                "Kasım" to ("November" to ("November" to "Novembre")),
                "Aralık" to ("Dezember" to ("December" to "Décembre")),
                "Dün" to ("Gestern" to ("Yesterday" to "Hier")),
                "Bugün" to ("Heute" to ("Today" to "Aujourd'hui")),
                "Yarın" to ("Morgen (Zukunft)" to ("Tomorrow" to "Demain")),
                "Gelecek" to ("Zukunft" to ("Future" to "Avenir")),
                "Geçmiş" to ("Vergangenheit" to ("Past" to "Passé")),
                "Erken" to ("Früh" to ("Early" to "Tôt")),
                "Geç" to ("Spät" to ("Late" to "Tard"))
            )
        ),
        SeedFamily(
            "Familie & Verwandtschaft",
            listOf(
                "Kardeş" to ("Geschwister" to ("Sibling" to "Frère / Sœur")),
                "Ağabey" to ("Älterer Bruder" to ("Older brother" to "Grand frère")),
                "Abla" to ("Ältere Schwester" to ("Older sister" to "Grande sœur")),
                "Dede" to ("Großvater" to ("Grandfather" to "Grand-père")),
                "Büyükanne" to ("Großmutter" to ("Grandmother" to "Grand-mère")),
                "Torun" to ("Enkelkind" to ("Grandchild" to "Petit-enfant")),
                "Amca" to ("Onkel (väterlicherseits)" to ("Uncle (paternal)" to "Oncle (paternel)")),
                "Dayı" to ("Onkel (mütterlicherseits)" to ("Uncle (maternal)" to "Oncle (maternel)")),
                "Hala" to ("Tante (väterlicherseits)" to ("Aunt (paternal)" to "Tante (paternelle)")),
                "Teyze" to ("Tante (mütterlicherseits)" to ("Aunt (maternal)" to "Tante (maternelle)")),
                "Kuzen" to ("Cousin / Cousine" to ("Cousin" to "Cousin")),
                "Yeğen" to ("Neffe / Nichte" to ("Nephew / Niece" to "Neveu / Nièce")),
                "Eş" to ("Ehepartner" to ("Spouse" to "Conjoint")),
                "Koca" to ("Ehemann" to ("Husband" to "Mari")),
                "Karı" to ("Ehefrau" to ("Wife" to "Épouse")),
                "Kayınpeder" to ("Schwiegervater" to ("Father-in-law" to "Beau-père")),
                "Kaynana" to ("Schwiegermutter" to ("Mother-in-law" to "Belle-mère")),
                "Damat" to ("Bräutigam / Schwiegersohn" to ("Groom / Son-in-law" to "Marié / Gendre")),
                "Gelin" to ("Braut / Schwiegertochter" to ("Bride / Daughter-in-law" to "Mariée / Belle-fille")),
                "Bebek" to ("Baby" to ("Baby" to "Bébé")),
                "Oğul" to ("Sohn" to ("Son" to "Fils")),
                "Kız" to ("Tochter / Mädchen" to ("Daughter / Girl" to "Fille")),
                "Erkek çocuk" to ("Junge" to ("Boy" to "Garçon")),
                "Akraba" to ("Verwandter" to ("Relative" to "Parent")),
                "Komşu" to ("Nachbar" to ("Neighbor" to "Voisin"))
            )
        ),
        SeedFamily(
            "Essen & Gastronomie",
            listOf(
                "Kahvaltı" to ("Frühstück" to ("Breakfast" to "Petit-déjeuner")),
                "Öğle yemeği" to ("Mittagessen" to ("Lunch" to "Déjeuner")),
                "Akşam yemeği" to ("Abendessen" to ("Dinner" to "Dîner")),
                "Tuz" to ("Salz" to ("Salt" to "Sel")),
                "Şeker" to ("Zucker" to ("Sugar" to "Sucre")),
                "Biber" to ("Pfeffer / Paprika" to ("Pepper" to "Poivre")),
                "Zeytin" to ("Olive" to ("Olive" to "Olive")),
                "Zeytinyağı" to ("Olivenöl" to ("Olive oil" to "Huile d'olive")),
                "Peynir" to ("Käse" to ("Cheese" to "Fromage")),
                "Yumurta" to ("Ei" to ("Egg" to "Œuf")),
                "Tereyağı" to ("Butter" to ("Butter" to "Beurre")),
                "Bal" to ("Honig" to ("Honey" to "Miel")),
                "Reçel" to ("Marmelade" to ("Jam" to "Confiture")),
                "Süt" to ("Milch" to ("Milk" to "Lait")),
                "Yoğurt" to ("Joghurt" to ("Yogurt" to "Yaourt")),
                "Et" to ("Fleisch" to ("Meat" to "Viande")),
                "Tavuk" to ("Huhn / Hähnchen" to ("Chicken" to "Poulet")),
                "Balık" to ("Fisch" to ("Fish" to "Poisson")),
                "Köfte" to ("Frikadelle (Köfte)" to ("Meatball" to "Boulette de viande")),
                "Pilav" to ("Reisgericht (Pilaw)" to ("Rice" to "Riz")),
                "Makarna" to ("Nudeln / Pasta" to ("Pasta" to "Pâtes")),
                "Çorba" to ("Suppe" to ("Soup" to "Soupe")),
                "Salata" to ("Salat" to ("Salad" to "Salade")),
                "Meyve" to ("Obst / Frucht" to ("Fruit" to "Fruit")),
                "Sebze" to ("Gemüse" to ("Vegetable" to "Légume")),
                "Elma" to ("Apfel" to ("Apple" to "Pomme")),
                "Armut" to ("Birne" to ("Pear" to "Poire")),
                "Muz" to ("Banane" to ("Banana" to "Banane")),
                "Portakal" to ("Orange" to ("Orange" to "Orange")),
                "Limon" to ("Zitrone" to ("Lemon" to "Citron")),
                "Çilek" to ("Erdbeere" to ("Strawberry" to "Fraise")),
                "Karpuz" to ("Wassermelone" to ("Watermelon" to "Pastèque")),
                "Kavun" to ("Melone" to ("Melon" to "Melon")),
                "Üzüm" to ("Weintraube" to ("Grape" to "Raisin")),
                "Domates" to ("Tomate" to ("Tomato" to "Tomate")),
                "Salatalık" to ("Gurke" to ("Cucumber" to "Concombre")),
                "Patates" to ("Kartoffel" to ("Potato" to "Pomme de terre")),
                "Soğan" to ("Zwiebel" to ("Onion" to "Oignon")),
                "Sarımsak" to ("Knoblauch" to ("Garlic" to "Ail")),
                "Havuç" to ("Karotte / Möhre" to ("Carrot" to "Carotte")),
                "Tatlı" to ("Süßspeise / Dessert" to ("Dessert" to "Dessert")),
                "Baklava" to ("Baklava" to ("Baklava" to "Baklava")),
                "Dondurma" to ("Eis / Speiseeis" to ("Ice cream" to "Glace")),
                "Su bardağı" to ("Wasserglas" to ("Water glass" to "Verre d'eau")),
                "Çatal" to ("Gabel" to ("Fork" to "Fourchette")),
                "Bıçak" to ("Messer" to ("Knife" to "Couteau")),
                "Kaşık" to ("Löffel" to ("Spoon" to "Cuillère")),
                "Tabak" to ("Teller" to ("Plate" to "Assiette")),
                "Peçete" to ("Serviette" to ("Napkin" to "Serviette")),
                "Hesap" to ("Rechnung" to ("Bill / Check" to "Addition"))
            )
        ),
        SeedFamily(
            "Reisen & Stadt",
            listOf(
                "Havalimanı" to ("Flughafen" to ("Airport" to "Aéroport")),
                "Uçak" to ("Flugzeug" to ("Airplane" to "Avion")),
                "Bilet" to ("Ticket / Fahrkarte" to ("Ticket" to "Billet")),
                "Pasaport" to ("Reisepass" to ("Passport" to "Passeport")),
                "Otel" to ("Hotel" to ("Hotel" to "Hôtel")),
                "Oda" to ("Zimmer" to ("Room" to "Chambre")),
                "Rezervasyon" to ("Reservierung" to ("Reservation" to "Réservation")),
                "Valiz" to ("Koffer" to ("Suitcase" to "Valise")),
                "Giriş" to ("Eingang / Check-in" to ("Entrance / Check-in" to "Entrée")),
                "Çıkış" to ("Ausgang / Check-out" to ("Exit / Check-out" to "Sortie")),
                "Harita" to ("Karte / Stadtplan" to ("Map" to "Carte")),
                "Otobüs" to ("Bus" to ("Bus" to "Bus")),
                "Tren" to ("Zug" to ("Train" to "Train")),
                "Vapur" to ("Fähre" to ("Ferry" to "Ferry")),
                "Taksi" to ("Taxi" to ("Taxi" to "Taxi")),
                "Metro" to ("U-Bahn" to ("Metro / Subway" to "Métro")),
                "Durak" to ("Haltestelle" to ("Stop / Station" to "Arrêt")),
                "Cadde" to ("Hauptstraße / Allee" to ("Avenue / Street" to "Avenue")),
                "Sokak" to ("Gasse / Straße" to ("Street" to "Rue")),
                "Meydan" to ("Platz (öffentlich)" to ("Square" to "Place")),
                "Köprü" to ("Brücke" to ("Bridge" to "Pont")),
                "Müze" to ("Museum" to ("Museum" to "Musée")),
                "Cami" to ("Moschee" to ("Mosque" to "Mosquée")),
                "Kilise" to ("Kirche" to ("Church" to "Église")),
                "Saray" to ("Palast" to ("Palace" to "Palais")),
                "Kale" to ("Burg / Festung" to ("Castle / Fortress" to "Château")),
                "Park" to ("Park" to ("Park" to "Parc")),
                "Plaj" to ("Strand" to ("Beach" to "Plage")),
                "Kıyı" to ("Küste / Ufer" to ("Coast / Shore" to "Côte")),
                "Ada" to ("Insel" to ("Island" to "Île")),
                "Liman" to ("Hafen" to ("Port / Harbor" to "Port")),
                "Rehber" to ("Reiseführer" to ("Guide" to "Guide")),
                "Turist" to ("Tourist" to ("Tourist" to "Touriste")),
                "Döviz" to ("Devisen / Währung" to ("Foreign currency" to "Devise")),
                "Banka" to ("Bank" to ("Bank" to "Banque")),
                "Eczane" to ("Apotheke" to ("Pharmacy" to "Pharmacie")),
                "Hastane" to ("Krankenhaus" to ("Hospital" to "Hôpital")),
                "Postane" to ("Postamt" to ("Post office" to "Bureau de poste")),
                "Market" to ("Supermarkt" to ("Supermarket" to "Supermarché")),
                "Fırın" to ("Bäckerei" to ("Bakery" to "Boulangerie")),
                "Kasap" to ("Metzgerei" to ("Butcher" to "Boucherie")),
                "Manav" to ("Gemüsehändler" to ("Greengrocer" to "Primeur")),
                "Berber" to ("Friseur" to ("Barber / Hairdresser" to "Coiffeur")),
                "Alışveriş merkezi" to ("Einkaufszentrum" to ("Shopping mall" to "Centre commercial")),
                "Pazar yeri" to ("Marktplatz" to ("Marketplace" to "Marché")),
                "Danışma" to ("Information / Auskunft" to ("Information desk" to "Point information")),
                "Güvenlik" to ("Sicherheit" to ("Security" to "Sécurité")),
                "Polis" to ("Polizei" to ("Police" to "Police")),
                "İtfaiye" to ("Feuerwehr" to ("Fire department" to "Pompiers")),
                "Acil" to ("Notfall" to ("Emergency" to "Urgence"))
            )
        )
    )

    /**
     * The complete catalog, in id order. The by lazy delegate defers the build until the first
     * read, so touching the object or its private lists builds nothing. With Kotlin's default lazy
     * mode, the initializer runs at most once even if several threads read at the same moment, and
     * every later read returns the same list instance. Both lookup functions go through this
     * property, so the first call to either one pays for constructing all 3500 items. That happens
     * on whichever thread makes that call.
     */
    val allWords: List<VocabularyItem> by lazy {
        // The returned list becomes the cached value. If the build threw, the lazy property would
        // stay uninitialized, the exception would reach the caller, and the next read would run
        // the build again from the start.
        buildVocabulary3500()
    }

    /**
     * Returns the 50 items of one level, clamping out-of-range requests instead of failing. Every
     * level from 1 to 70 receives exactly 50 items during the build, so the result always has 50
     * entries, in id order, because filter keeps the order of allWords. Level 1 yields Su through
     * Saniye. Level 2 yields the verbs from Gitmek to Taşımak. Level 3 yields the adjectives,
     * greetings, adverbs and question words ending with Neden?.
     */
    fun getWordsForLevel(level: Int): List<VocabularyItem> {
        // Requests below 1 become level 1 and requests above 70 become level 70: for example, 0 or
        // -5 give level 1 and 71 or 1000 give level 70. The result therefore never comes back
        // empty, and a caller cannot tell from it that the requested number was out of range. The
        // upper bound must match the last level the builder produces, which is 70 because the
        // catalog holds 3500 items.
        val clampedLevel = level.coerceIn(1, 70)
        // filter walks all 3500 items on every call and returns a new list, so callers can hold
        // the result without seeing later changes. For level 4 it yields ids 151 to 200, exactly
        // the fifty numbers, weekdays, months and time words of the calendar family.
        return allWords.filter { it.level == clampedLevel }
    }

    /**
     * Looks an item up by its 1-based id in constant time. It relies on ids being handed out
     * consecutively from 1 with no gaps, so the item with id N sits at index N - 1 of allWords.
     * Like getWordsForLevel, the first call triggers the full build.
     */
    fun getWordById(id: Int): VocabularyItem? {
        // getOrNull returns null for any index below 0 or at or above the list size. Id 0,
        // negative ids and ids above 3500 therefore give null rather than throwing. Id 1 gives Su,
        // id 151 gives Bir, and id 3500 gives the last pool draw, Hedef (64).
        return allWords.getOrNull(id - 1)
    }

    // Generates the deterministic database of exactly 3500 words
    private fun buildVocabulary3500(): List<VocabularyItem> {
        // The capacity matches the final count of 3500, so the backing array never has to grow
        // while items are appended one by one.
        val result = ArrayList<VocabularyItem>(3500)
        // Next id to hand out. Every add below uses currentId++, so ids come out as 1, 2, 3 and so
        // on in list order, which is what keeps id minus one equal to the list index. After the
        // three base lists of 50 have been added it stands at 151, and the generated section
        // continues from there. The while loop further down stops once it passes 3500.
        var currentId = 1

        // 1. Add base Level 1 (50 words)
        level1Words.forEach { raw ->
            result.add(
                VocabularyItem(
                    id = currentId++,
                    level = 1,
                    turkish = raw.turkish,
                    german = raw.german,
                    english = raw.english,
                    french = raw.french,
                    partOfSpeech = raw.partOfSpeech,
                    exampleTr = raw.exampleTr,
                    exampleDe = raw.exampleDe,
                    exampleEn = raw.exampleEn,
                    exampleFr = raw.exampleFr,
                    category = raw.category,
                    iconTag = raw.iconTag
                )
            )
        }

        // 2. Add base Level 2 (50 words)
        level2Words.forEach { raw ->
            result.add(
                VocabularyItem(
                    id = currentId++,
                    level = 2,
                    turkish = raw.turkish,
                    german = raw.german,
                    english = raw.english,
                    french = raw.french,
                    partOfSpeech = raw.partOfSpeech,
                    exampleTr = raw.exampleTr,
                    exampleDe = raw.exampleDe,
                    exampleEn = raw.exampleEn,
                    exampleFr = raw.exampleFr,
                    category = raw.category,
                    iconTag = raw.iconTag
                )
            )
        }

        // 3. Add base Level 3 (50 words)
        level3Words.forEach { raw ->
            result.add(
                VocabularyItem(
                    id = currentId++,
                    level = 3,
                    turkish = raw.turkish,
                    german = raw.german,
                    english = raw.english,
                    french = raw.french,
                    partOfSpeech = raw.partOfSpeech,
                    exampleTr = raw.exampleTr,
                    exampleDe = raw.exampleDe,
                    exampleEn = raw.exampleEn,
                    exampleFr = raw.exampleFr,
                    category = raw.category,
                    iconTag = raw.iconTag
                )
            )
        }

        // Flatten the thematic seeds into a list; English and French are joined with "|"
        val allThematicWords = mutableListOf<Triple<String, String, Pair<String, String>>>()
        // Walks the families in declaration order and the words in list order. The flattened list
        // therefore keeps the calendar (50), family (25), food (50) and travel/city (50) entries
        // in that sequence, 175 in all, and that sequence fixes which id each thematic word
        // receives. Each Triple holds the Turkish word, the family name (later used as the
        // category), and a Pair of the German gloss with a joined English and French string.
        thematicSeeds.forEach { family ->
            family.words.forEach { (tr, trans) ->
                val de = trans.first
                // trans is Pair(German, Pair(English, French)), built with the infix to function,
                // so second.first is the English gloss. For "Bir" to ("Eins" to ("One" to "Un")),
                // de is Eins and en is One.
                val en = trans.second.first
                // second.second is the French gloss: Un for Bir, Trois for Üç.
                val fr = trans.second.second
                // English and French are packed into one string around a bar, so the entry fits
                // the three slots of a Triple. For Bir this stores Pair(Eins, "One|Un"). The loop
                // below splits on the same bar. The round trip therefore works only while neither
                // gloss contains a bar character, which holds for every current seed, including
                // the slashed glosses such as "Frère / Sœur".
                allThematicWords.add(Triple(tr, family.name, de to "$en|$fr"))
            }
        }

        // Fill remaining levels up to Level 70 with 50 words each
        // Total of 3500 words means exactly 70 levels with 50 words each.
        // Thematic words come first, then the advanced pool is cycled through
        val advancedVocabularyList = generateAdvancedVocabularyPool()

        // Position in the flattened thematic list. The loop consumes these entries before any pool
        // entry, so the 175 thematic words take ids 151 to 325, one each, and none is ever
        // repeated.
        var thematicIdx = 0
        // Number of pool draws so far. Taken modulo the pool size, it selects the entry; divided
        // by the pool size, it gives the round number used for the Turkish suffix.
        var advIdx = 0
        // Runs for ids 151 through 3500, which is 3350 iterations, and adds exactly one item each
        // time. The result therefore ends with 3500 items whatever the sizes of the thematic and
        // pool lists, provided the pool is not empty, because an empty pool would make the modulo
        // below divide by zero. With 175 thematic entries, the remaining 3175 items come from the
        // pool.
        while (currentId <= 3500) {
            // Derives the level from the id in groups of 50. Id 151 gives (150 / 50) + 1 = 4, id
            // 200 still gives 4, id 201 gives 5, and id 3500 gives (3499 / 50) + 1 = 70. This
            // agrees with the fixed levels 1 to 3 assigned earlier, because each base list holds
            // exactly 50 words, and it is why getWordsForLevel clamps at 70.
            val targetLevel = ((currentId - 1) / 50) + 1

            // The five fields are declared without values. Kotlin requires both branches of the if
            // below to assign each of them exactly once before the item is built, so a new branch
            // that forgets one will not compile.
            val trWord: String
            // The category is the family name for thematic words and the pool entry's own category
            // otherwise.
            val category: String
            // The German gloss is copied unchanged in both branches and never gets a round suffix.
            val deWord: String
            // The English gloss is the text before the bar for thematic words and the pool's
            // English text otherwise.
            val enWord: String
            // The French gloss is the text after the bar for thematic words and the pool's French
            // text otherwise.
            val frWord: String

            // Thematic entries go first, then the pool. The changeover falls inside level 7: ids
            // 301 to 325 take the last 25 travel/city words and ids 326 to 350 the first 25 pool
            // words. Level 5 likewise mixes the 25 family words with the first 25 food words, and
            // level 6 holds the remaining 25 food words followed by the first 25 travel/city
            // words.
            if (thematicIdx < allThematicWords.size) {
                // The post-increment reads the current entry and advances the index in one step,
                // so the size check above sees the next position on the following iteration.
                val combo = allThematicWords[thematicIdx++]
                // The Turkish text from the seed is used unchanged. Thematic words never carry a
                // round suffix because each is used only once.
                trWord = combo.first
                // The family name becomes the category, so Kardeş is filed under Familie &
                // Verwandtschaft and Havalimanı under Reisen & Stadt.
                category = combo.second
                // The German gloss was stored unjoined in the first slot of the Pair, so no
                // splitting is needed for it.
                deWord = combo.third.first
                // Splits the joined string back into its parts: "One|Un" becomes [One, Un] and
                // "Six|Six" becomes [Six, Six].
                val parts = combo.third.second.split("|")
                // The English gloss is the piece before the bar, for example Three from
                // "Three|Trois".
                enWord = parts[0]
                // The French gloss is the piece right after the first bar, for example Trois from
                // "Three|Trois". Any further pieces would be ignored.
                frWord = if (parts.size > 1) parts[1] else enWord
            } else {
                // The modulo wraps back to the pool's first entry after every 50 draws: advIdx 0
                // picks Sağlık, 49 picks Sevgi, and 50 picks Sağlık again. At this point advIdx
                // still counts only the draws made before this one.
                val combo = advancedVocabularyList[advIdx % advancedVocabularyList.size]
                // The counter is incremented before the suffix test, so from here on advIdx
                // includes the current draw: the first draw makes it 1 and the fifty-first makes
                // it 51.
                advIdx++
                // Repeated rounds through the pool get a round number suffix
                trWord = if (advIdx > advancedVocabularyList.size) {
                    "${combo.turkish} (${((advIdx - 1) / advancedVocabularyList.size) + 1})"
                } else {
                    // The first round (advIdx 1 to 50) uses the pool word as written. Later rounds
                    // append the round number: advIdx 51 gives (50 / 50) + 1 = 2, producing Sağlık
                    // (2); advIdx 100 gives (99 / 50) + 1 = 2, producing Sevgi (2). The final
                    // draw, advIdx 3175, gives (3174 / 50) + 1 = 64 and 3174 % 50 = 24, producing
                    // Hedef (64). Round 64 is therefore partial and stops after the first 25 pool
                    // entries.
                    combo.turkish
                }
                // Pool entries keep their own category in every round, so Doktor and Doktor (2)
                // are both filed under Medizin.
                category = combo.category
                // German, English and French are copied unchanged in every round, so Sağlık and
                // Sağlık (2) both carry Gesundheit, Health and Santé. Only the Turkish text shows
                // which round an item came from.
                deWord = combo.german
                enWord = combo.english
                frWord = combo.french
            }

            // Adds one item per iteration, with the next id and the computed level. The part of
            // speech is guessed from the Turkish ending: a word ending in mek or mak is tagged
            // Verb, anything else Nomen. Suffixed words end in a closing parenthesis, and no
            // current thematic or pool word ends in mek or mak, so every generated item is tagged
            // Nomen. The four example sentences are templates that quote trWord, suffix included,
            // and every generated item gets the icon tag general.
            result.add(
                VocabularyItem(
                    id = currentId++,
                    level = targetLevel,
                    turkish = trWord,
                    german = deWord,
                    english = enWord,
                    french = frWord,
                    partOfSpeech = if (trWord.endsWith("mek") || trWord.endsWith("mak")) "Verb" else "Nomen",
                    exampleTr = "Türkçe öğrenirken \"$trWord\" kelimesini sık sık kullanıyoruz.",
                    exampleDe = "Beim Türkischlernen verwenden wir das Wort \"$trWord\" häufig.",
                    exampleEn = "While learning Turkish, we use the word \"$trWord\" frequently.",
                    exampleFr = "En apprenant le turc, nous utilisons fréquemment le mot \"$trWord\".",
                    category = category,
                    iconTag = "general"
                )
            )
        }

        // The list holds exactly 3500 items, with ids 1 to 3500 at indices 0 to 3499. getWordById
        // depends on that alignment, and getWordsForLevel depends on the grouping of 50 items per
        // level. This is the instance cached by allWords. It is returned through the read-only
        // List type.
        return result
    }

    /**
     * Supplies the 50 entries that fill every id after the thematic words. A new list is created
     * on each call, and buildVocabulary3500 calls it once per build. These RawWord calls pass ten
     * values, with no icon tag, and the builder sets the icon tag to general for every item drawn
     * from here.
     */
    private fun generateAdvancedVocabularyPool(): List<RawWord> {
        // The order of entries fixes which word lands on which id. The first round places Sağlık
        // at id 326 and Sevgi at id 375, and each later round repeats the same order 50 ids
        // further on. Adding or removing an entry shifts every generated id and level from 326
        // onward and changes the number of rounds, since the 3175 draws are divided by the pool
        // size. Duplicate Turkish text is kept as is: Gelecek appears at id 197 in the calendar
        // family and again here at id 365.
        return listOf(
            RawWord("Sağlık", "Gesundheit", "Health", "Santé", "Nomen", "Sağlık her şeyden önemlidir.", "Gesundheit ist wichtiger als alles.", "Health is more important than anything.", "La santé est plus importante que tout.", "Medizin"),
            RawWord("Doktor", "Arzt", "Doctor", "Médecin", "Nomen", "Doktor hastayı muayene etti.", "Der Arzt hat den Patienten untersucht.", "The doctor examined the patient.", "Le médecin a examiné le patient.", "Medizin"),
            RawWord("İlaç", "Medikament", "Medicine", "Médicament", "Nomen", "İlaçlarını zamanında içmelisin.", "Du musst deine Medikamente pünktlich einnehmen.", "You must take your medicine on time.", "Tu dois prendre tes médicaments à temps.", "Medizin"),
            RawWord("Hastalık", "Krankheit", "Illness / Disease", "Maladie", "Nomen", "Mevsimsel hastalıklara dikkat etmeliyiz.", "Wir sollten auf saisonale Krankheiten achten.", "We should watch out for seasonal illnesses.", "Nous devrions faire attention aux maladies saisonnières.", "Medizin"),
            RawWord("Tedavi", "Behandlung", "Treatment", "Traitement", "Nomen", "Yeni tedavi yöntemi çok başarılı oldu.", "Die neue Behandlungsmethode war sehr erfolgreich.", "The new treatment method was very successful.", "La nouvelle méthode de traitement a été très efficace.", "Medizin"),
            RawWord("Doğa", "Natur", "Nature", "Nature", "Nomen", "Doğayı korumak insanlığın görevidir.", "Die Natur zu schützen ist die Pflicht der Menschheit.", "Protecting nature is the duty of humanity.", "Protéger la nature est le devoir de l'humanité.", "Umwelt"),
            RawWord("Orman", "Wald", "Forest", "Forêt", "Nomen", "Ormanda temiz hava aldık.", "Wir haben frische Luft im Wald geatmet.", "We got fresh air in the forest.", "Nous avons pris l'air frais dans la forêt.", "Umwelt"),
            RawWord("Dağ", "Berg", "Mountain", "Montagne", "Nomen", "Ağrı Dağı Türkiye'nin en yüksek dağıdır.", "Der Berg Ararat ist der höchste Berg der Türkei.", "Mount Ararat is the highest mountain in Turkey.", "Le mont Ararat est la plus haute montagne de Turquie.", "Geografie"),
            RawWord("Nehir", "Fluss", "River", "Fleuve / Rivière", "Nomen", "Nehrin kenarında piknik yaptık.", "Wir haben ein Picknick am Fluss gemacht.", "We had a picnic by the river.", "Nous avons fait un pique-nique au bord de la rivière.", "Geografie"),
            RawWord("Göl", "See", "Lake", "Lac", "Nomen", "Van Gölü çok büyüktür.", "Der Van-See ist sehr groß.", "Lake Van is very large.", "Le lac de Van est très grand.", "Geografie"),
            RawWord("Rüzgar", "Wind", "Wind", "Vent", "Nomen", "Rüzgar bugün çok sert esiyor.", "Der Wind weht heute sehr stark.", "The wind is blowing very hard today.", "Le vent souffle très fort aujourd'hui.", "Wetter"),
            RawWord("Yağmur", "Regen", "Rain", "Pluie", "Nomen", "Yağmur dindiğinde gökkuşağı çıktı.", "Als der Regen aufhörte, erschien ein Regenbogen.", "When the rain stopped, a rainbow appeared.", "Quand la pluie s'est arrêtée, un arc-en-ciel est apparu.", "Wetter"),
            RawWord("Kar", "Schnee", "Snow", "Neige", "Nomen", "Kışın Uludağ'a bol kar yağar.", "Im Winter schneit es reichlich auf dem Uludag.", "In winter plenty of snow falls on Uludag.", "En hiver, il neige abondamment sur Uludag.", "Wetter"),
            RawWord("Fırtına", "Sturm", "Storm", "Tempête", "Nomen", "Fırtına nedeniyle vapur seferleri iptal edildi.", "Wegen des Sturms wurden die Fährfahrten abgesagt.", "Ferry services were cancelled due to the storm.", "Les traversées en ferry ont été annulées en raison de la tempête.", "Wetter"),
            RawWord("Toprak", "Erde / Boden", "Soil / Earth", "Terre / Sol", "Nomen", "Anadolu'nun bereketli toprakları vardır.", "Anatolien hat fruchtbare Böden.", "Anatolia has fertile soil.", "L'Anatolie a des sols fertiles.", "Natur"),
            RawWord("Eğitim", "Bildung", "Education", "Éducation", "Nomen", "Eğitim bir milletin geleceğidir.", "Bildung ist die Zukunft einer Nation.", "Education is the future of a nation.", "L'éducation est l'avenir d'une nation.", "Gesellschaft"),
            RawWord("Öğretmen", "Lehrer", "Teacher", "Enseignant", "Nomen", "Öğretmenimiz öğrencilerine ilham veriyor.", "Unser Lehrer inspiriert seine Schüler.", "Our teacher inspires his students.", "Notre enseignant inspire ses élèves.", "Bildung"),
            RawWord("Öğrenci", "Schüler / Student", "Student", "Élève / Étudiant", "Nomen", "Üniversite öğrencileri kütüphanede çalışıyor.", "Die Universitätsstudenten lernen in der Bibliothek.", "University students are studying in the library.", "Les étudiants universitaires étudient à la bibliothèque.", "Bildung"),
            RawWord("Üniversite", "Universität", "University", "Université", "Nomen", "Boğaziçi Üniversitesi çok köklüdür.", "Die Bosporus-Universität ist sehr traditionsreich.", "Bogazici University is very prestigious.", "L'université du Bosphore est très prestigieuse.", "Bildung"),
            RawWord("Fakülte", "Fakultät", "Faculty", "Faculté", "Nomen", "Tıp fakültesi eğitimi altı yıl sürer.", "Das Medizinstudium dauert sechs Jahre.", "Medical school education lasts six years.", "Les études de médecine durent six ans.", "Bildung"),
            RawWord("Ders", "Unterricht / Vorlesung", "Lesson / Course", "Cours / Leçon", "Nomen", "Bugünkü Türkçe dersimiz çok verimliydi.", "Unser heutiger Türkischunterricht war sehr produktiv.", "Today's Turkish lesson was very productive.", "Notre cours de turc d'aujourd'hui a été très productif.", "Bildung"),
            RawWord("Sınav", "Prüfung", "Exam / Test", "Examen", "Nomen", "Sınav sonuçları haftaya açıklanacak.", "Die Prüfungsergebnisse werden nächste Woche bekannt gegeben.", "The exam results will be announced next week.", "Les résultats de l'examen seront annoncés la semaine prochaine.", "Bildung"),
            RawWord("Not", "Note / Notiz", "Grade / Note", "Note", "Nomen", "Önemli bilgileri defterime not aldım.", "Ich habe wichtige Informationen in mein Heft notiert.", "I noted down important information in my notebook.", "J'ai noté les informations importantes dans mon cahier.", "Bildung"),
            RawWord("Başarı", "Erfolg", "Success", "Succès", "Nomen", "Düzenli çalışma başarı getirir.", "Regelmäßiges Arbeiten bringt Erfolg.", "Consistent study brings success.", "Le travail régulier apporte le succès.", "Motivation"),
            RawWord("Hedef", "Ziel", "Goal / Target", "Objectif", "Nomen", "Hedefim bu yıl 3500 kelime öğrenmek.", "Mein Ziel ist es, dieses Jahr 3500 Wörter zu lernen.", "My goal is to learn 3500 words this year.", "Mon objectif est d'apprendre 3500 mots cette année.", "Motivation"),
            RawWord("Teknoloji", "Technologie", "Technology", "Technologie", "Nomen", "Teknoloji hayatımızı kolaylaştırıyor.", "Technologie erleichtert unser Leben.", "Technology makes our lives easier.", "La technologie facilite notre vie.", "Wissenschaft"),
            RawWord("Bilgisayar", "Computer", "Computer", "Ordinateur", "Nomen", "Yeni bir dizüstü bilgisayar aldım.", "Ich habe mir einen neuen Laptop gekauft.", "I bought a new laptop computer.", "J'ai acheté un nouvel ordinateur portable.", "Technik"),
            RawWord("Telefon", "Telefon", "Telephone / Phone", "Téléphone", "Nomen", "Akıllı telefonlar iletişimi hızlandırdı.", "Smartphones haben die Kommunikation beschleunigt.", "Smartphones have sped up communication.", "Les smartphones ont accéléré la communication.", "Technik"),
            RawWord("İnternet", "Internet", "Internet", "Internet", "Nomen", "İnternet üzerinden Türkçe kursu alıyorum.", "Ich nehme über das Internet an einem Türkischkurs teil.", "I am taking a Turkish course over the internet.", "Je suis un cours de turc sur Internet.", "Medien"),
            RawWord("Yazılım", "Software", "Software", "Logiciel", "Nomen", "Türk yazılımcılar dünya çapında başarılı.", "Türkische Softwareentwickler sind weltweit erfolgreich.", "Turkish software developers are successful worldwide.", "Les développeurs de logiciels turcs réussissent dans le monde entier.", "Technik"),
            RawWord("Sanat", "Kunst", "Art", "Art", "Nomen", "Ebru sanatı geleneksel bir Türk sanatıdır.", "Ebru-Malerei ist eine traditionelle türkische Kunstform.", "Ebru marbling is a traditional Turkish art form.", "L'art de l'ebru est un art traditionnel turc.", "Kultur"),
            RawWord("Müzik", "Musik", "Music", "Musique", "Nomen", "Klasik Türk müziği ruhu dinlendirir.", "Klassische türkische Musik beruhigt die Seele.", "Classical Turkish music soothes the soul.", "La musique classique turque apaise l'âme.", "Kultur"),
            RawWord("Şiir", "Gedicht", "Poem / Poetry", "Poésie", "Nomen", "Nazım Hikmet ünlü bir şairdir.", "Nazim Hikmet ist ein berühmter Dichter.", "Nazim Hikmet is a famous poet.", "Nazim Hikmet est un célèbre poète.", "Literatur"),
            RawWord("Tarih", "Geschichte / Datum", "History / Date", "Histoire / Date", "Nomen", "Türkiye çok zengin bir tarihe sahiptir.", "Die Türkei hat eine sehr reiche Geschichte.", "Turkey has a very rich history.", "La Turquie possède une histoire très riche.", "Wissenschaft"),
            RawWord("Kültür", "Kultur", "Culture", "Culture", "Nomen", "Türk misafirperverliği kültürün bir parçasıdır.", "Türkische Gastfreundschaft ist ein Teil der Kultur.", "Turkish hospitality is part of the culture.", "L'hospitalité turque fait partie de la culture.", "Gesellschaft"),
            RawWord("Ekonomi", "Wirtschaft", "Economy", "Économie", "Nomen", "Ticaret ekonominin temel direğidir.", "Handel ist die Hauptstütze der Wirtschaft.", "Commerce is the pillar of the economy.", "Le commerce est le pilier de l'économie.", "Finanzen"),
            RawWord("Şirket", "Firma / Unternehmen", "Company", "Entreprise", "Nomen", "Uluslararası bir şirkette çalışıyor.", "Er arbeitet in einem internationalen Unternehmen.", "He works in an international company.", "Il travaille dans une entreprise internationale.", "Beruf"),
            RawWord("Müdür", "Direktor / Leiter", "Manager / Director", "Directeur", "Nomen", "Müdür toplantıda önemli kararlar aldı.", "Der Direktor traf in der Besprechung wichtige Entscheidungen.", "The director made important decisions in the meeting.", "Le directeur a pris des décisions importantes lors de la réunion.", "Beruf"),
            RawWord("Maaş", "Gehalt", "Salary", "Salaire", "Nomen", "Her ayın ilk günü maaş yatırılır.", "Am ersten Tag jedes Monats wird das Gehalt überwiesen.", "The salary is deposited on the first day of every month.", "Le salaire est versé le premier jour de chaque mois.", "Finanzen"),
            RawWord("Gelecek", "Zukunft", "Future", "Futur", "Nomen", "Geleceğimizi iyi planlamalıyız.", "Wir sollten unsere Zukunft gut planen.", "We should plan our future well.", "Nous devons bien planifier notre avenir.", "Philosophie"),
            RawWord("Fikir", "Idee / Gedanke", "Idea", "Idée", "Nomen", "Bu gerçekten harika bir fikir!", "Das ist wirklich eine wunderbare Idee!", "That is really a wonderful idea!", "C'est vraiment une excellente idée !", "Kognition"),
            RawWord("Duygu", "Gefühl", "Emotion / Feeling", "Émotion / Sentiment", "Nomen", "Duygularını ifade etmekten çekinme.", "Zögere nicht, deine Gefühle auszudrücken.", "Don't hesitate to express your feelings.", "N'hésite pas à exprimer tes émotions.", "Psychologie"),
            RawWord("Cesaret", "Mut", "Courage / Bravery", "Courage", "Nomen", "Zor anlarda cesaret göstermek gerekir.", "In schwierigen Momenten muss man Mut beweisen.", "One must show courage in difficult times.", "Il faut faire preuve de courage dans les moments difficiles.", "Charakter"),
            RawWord("Sabır", "Geduld", "Patience", "Patience", "Nomen", "Dil öğrenmek sabır ve tekrar ister.", "Das Erlernen einer Sprache erfordert Geduld und Wiederholung.", "Learning a language requires patience and repetition.", "Apprendre une langue demande de la patience et de la répétition.", "Charakter"),
            RawWord("Özgürlük", "Freiheit", "Freedom / Liberty", "Liberté", "Nomen", "Özgürlük en değerli insan hakkıdır.", "Freiheit ist das wertvollste Menschenrecht.", "Freedom is the most valuable human right.", "La liberté est le droit humain le plus précieux.", "Philosophie"),
            RawWord("Barış", "Frieden", "Peace", "Paix", "Nomen", "Yurtta barış, dünyada barış.", "Frieden in der Heimat, Frieden in der Welt.", "Peace at home, peace in the world.", "Paix dans le pays, paix dans le monde.", "Gesellschaft"),
            RawWord("Adalet", "Gerechtigkeit", "Justice", "Justice", "Nomen", "Adalet mülkün temelidir.", "Gerechtigkeit ist die Grundlage des Staates.", "Justice is the foundation of the state.", "La justice est le fondement de l'État.", "Recht"),
            RawWord("Güven", "Vertrauen", "Trust / Confidence", "Confiance", "Nomen", "İlişkilerde karşılıklı güven çok önemlidir.", "Gegenseitiges Vertrauen ist in Beziehungen sehr wichtig.", "Mutual trust is very important in relationships.", "La confiance mutuelle est très importante dans les relations.", "Soziales"),
            RawWord("Saygı", "Respekt", "Respect", "Respect", "Nomen", "Büyüklere saygı göstermeliyiz.", "Wir sollten älteren Menschen Respekt entgegenbringen.", "We should show respect to our elders.", "Nous devons faire preuve de respect envers les aînés.", "Soziales"),
            RawWord("Sevgi", "Liebe / Zuneigung", "Love / Affection", "Amour / Affection", "Nomen", "Sevgi paylaştıkça çoğalır.", "Liebe vermehrt sich, wenn man sie teilt.", "Love multiplies as it is shared.", "L'amour se multiplie lorsqu'il est partagé.", "Emotion")
        )
    }
}
