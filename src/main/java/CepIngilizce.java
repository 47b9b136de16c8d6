/*
 * Runs an English–Turkish pocket dictionary on a MIDP phone. It reads sorted, line-based resource
 * files and shows up to seven matches per page, either as buttons on the main form (automatic
 * mode) or as a list (command mode). It also offers an irregular-verb browser, a numbered list of
 * 2500 common words that can be marked, a phonetic lookup and a dial screen. Every screen event
 * arrives in one of the two commandAction methods, which choose an action from the Command
 * instance and from mode flags that all methods share. Each reader appends into the shared
 * label/value buffers and the result vectors, so clearState must run before a new search. History,
 * marked words and the fetch setting live in three RecordStores, and static accessors at the end
 * let other classes reach the form, the input field and the search.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Registers itself as the listener for screen commands, for hyperlink and button item commands,
 * and for edits to the word field, so every user event comes back into this one object.
 */
public class CepIngilizce extends MIDlet implements CommandListener, ItemCommandListener, ItemStateListener {
    // Version
    public static final String versionName="v1.6";
    // Formlar
    private Form mainForm = new Form("Cep Ingilizce");
    /**
     * resultForm is created in startApp and settingsForm is created each time the settings menu
     * row is chosen, so both are null until then; the other forms are built here and refilled on
     * each visit.
     */
    private Form orderForm = new Form("Sıra ara");
    private Form resultForm;
    private Form settingsForm;
    private Form aboutForm = new Form("Cep Ingilizce "+versionName);
    private Form verbForm = new Form("Fiil Arama");
    private Form callForm = new Form("Arama Yapın");

    /**
     * commandAction compares commands by identity rather than by label, so two commands with the
     * same text (the two "Ara" or the two "Geri") are still different actions, and each action
     * needs its own instance.
     */
    private final static Command exitCommand = new Command("Çık", Command.EXIT, 1);
    private final static Command verbCommand = new Command("Fiil Arama", Command.SCREEN, 4);
    private final static Command orderCommand = new Command("Sıraya git", Command.SCREEN, 4);
    private final static Command verbSearchCommand = new Command("Ara", Command.SCREEN, 1);
    private final static Command searchCommand = new Command("Ara", Command.SCREEN, 1);
    private final static Command goCommand = new Command("Git", Command.SCREEN, 1);
    private final static Command englishTurkishCommand = new Command("İNG > TR", Command.SCREEN, 3);
    private final static Command turkishEnglishCommand = new Command("TR > İNG", Command.SCREEN, 3);
    private final static Command aboutCommand = new Command("Hakkında", Command.HELP, 1);
    private final static Command backCommand = new Command("Geri", Command.BACK, 1);
    private final static Command backResultCommand = new Command("Geri", Command.BACK, 2);
    private final static Command continueCommand = new Command("Devam", Command.SCREEN, 0);

    /**
     * Only otherCommand, historyCommand and the two direction commands stay on mainForm in every
     * mode; searchCommand is present only in command mode.
     */
    private final static Command otherCommand = new Command("Diğer", Command.SCREEN, 5);
    private final static Command historyCommand = new Command("Geçmiş", Command.SCREEN, 2);
    private final static Command randomCommand = new Command("Rastgele", Command.SCREEN, 1);

    /**
     * These are set as default commands on the seven result buttons that automatic mode builds;
     * the item commandAction maps result N to index N-1 of entries and rawEntries.
     */
    private final static Command result1Command = new Command("Sonuc 1", Command.ITEM, 1);
    private final static Command result2Command = new Command("Sonuc 2", Command.ITEM, 2);
    private final static Command result3Command = new Command("Sonuc 3", Command.ITEM, 3);
    private final static Command result4Command = new Command("Sonuc 4", Command.ITEM, 4);
    private final static Command result5Command = new Command("Sonuc 5", Command.ITEM, 5);
    private final static Command result6Command = new Command("Sonuc 6", Command.ITEM, 6);
    private final static Command result7Command = new Command("Sonuc 7", Command.ITEM, 7);
    private final static Command homepageCommand = new Command("devsite.example", Command.ITEM, 1);
    private final static Command emailCommand = new Command("E-posta", Command.ITEM, 1);
    private final static Command updateCommand = new Command("Güncelleme kontrolü", Command.ITEM, 1);
    private final static Command siteCommand = new Command("Siteye git", Command.ITEM, 1);
    private final static Command contactEmailCommand = new Command("E-posta", Command.ITEM, 1);
    private final static Command callCommand = new Command("Ara", Command.ITEM, 1);
    private final static Command galleryCommand = new Command("Siteye Git", Command.ITEM, 1);
    private final static Command bookingSiteCommand = new Command("Siteye git", Command.ITEM, 1);
    private final static Command markCommand = new Command("İşaretle", Command.SCREEN, 1);
    private final static Command markedListCommand = new Command("İşaretliler", Command.SCREEN, 2);
    private final static Command phoneticCommand = new Command("Fonetik", Command.ITEM, 1);
    private final static Command callContinueCommand = new Command("Devam", Command.SCREEN, 0);
    private final static Command nextCommand = new Command("Sonraki", Command.SCREEN, 0);
    private final static Command saveCommand = new Command("Kaydet", Command.SCREEN, 0);
    /**
     * itemStateChanged schedules a lookup only while this is null, so one pending timer blocks
     * further scheduling from here; showSplash also assigns a new Timer to this field.
     */
    Timer timer; // Otomatik arama için
    private ChoiceGroup settingsChoice; // Ayarlar formu için.
    /**
     * Kept as item 0 of mainForm; every clearing loop on mainForm deletes only while size() > 1,
     * which leaves this field in place.
     */
    private TextField wordInput = new TextField("Sözcüğü Giriniz", "", 32, TextField.ANY); // Arama yapılacak kelime.
    private TextField verbInput = new TextField("Sözcüğü Giriniz", "", 32, TextField.ANY); // Fiil arama için kelime.
    /**
     * The field allows up to four digits; showEntry clamps any value above 2500 down to 2500.
     */
    private TextField numberInput = new TextField("Bir sayı giriniz", "", 4, TextField.NUMERIC); // Sıra aramada kullanılacak sayı.
    /**
     * Starts as "0"; the dial command treats both "" and "0" as no number entered.
     */
    private TextField phoneInput = new TextField("Tel no:", "0", 20, TextField.PHONENUMBER); // Aranacak telefon numarası.
    /**
     * Stays null unless the platform property contains one of the names that startApp checks.
     */
    private Ticker ticker = null;
    private final String bannerText = "www.examplehost.example\nŞirketiniz ve kişisel siteniz için kaliteli web hosting ve alan adı tescil hizmetleri.";
    private final String emptyWordMessage = "Lütfen bir sözcük yazınız!!!";
    private String currentWord = ""; // Bulunamadı mesajında gösterilen aranan kelime.
    private boolean running = true; // startApp içindeki kurulum döngüsünü bir kez çalıştırmak için.
    private boolean autoSearch; // Sonuç getirme modu: true ise otomatik, false ise komutlu.
    private boolean autoResultMode = true; // Ayarlar formunda gösterilen kayıtlı sonuç getirme modu.
    private int searchDirection = 1; // 1 ise İngilizce > Türkçe, 2 ise Türkçe > İngilizce.
    private int verbMode = 0; // Düzensiz fiiller bölümündeyken 1.
    private int randomMode = 0; // Bilinesi kelimeler bölümündeyken 1.
    private int listNavigating = 0; // İşaretliler listesi gösterilirken 1.
    private List menuList; // Diğer menü için.
    private List resultList; // Sonuçları göstermek için bir liste.
    private List markedList; // İşaretlenen sözcükleri göstermek için bir liste.
    private List historyList; // Arama geçmişini listelemek için.
    private InputStream dataStream; // İndeks dosyasının akışı.
    /**
     * Counts the label/value pairs the current reader has taken in: up to 7 in searchAndShow and
     * up to 15 in searchVerbs and showEntry. The code that fills entries tests it to decide how
     * many rows to add, and clearState sets it back to 0.
     */
    private int fieldCount = 0; // Okunan sonuç sayısı.
    /**
     * Equals the first number on the page plus 14 (one step per extra row), so stepping back 14
     * gives the page start again and showEntry(entryNumber) opens a page that begins with this
     * row.
     */
    private int entryNumber = 0; // Bilinesi kelimelerde listedeki son sözcüğün sıra numarası.
    /**
     * startApp performs its setup only when this value equals the constant it compares against;
     * for any other value it goes straight to showSplash.
     */
    public int keyHash = "Can Demo".hashCode(); // Açılışta denetlenen karma değer.
    int pendingSearch; // Arama kutusundan yapılan aramalarda 1 olur; sayaç ve geçmiş güncellenir.
    /**
     * selectedIndex is the chosen list row and nextCommand advances it; separatorIndex,
     * equalsIndex and colonIndex are positions inside an entry string that showResultDetail and
     * searchVerbs use; lookupNumber holds a typed position and, in showPhonetic, a found flag.
     */
    private int selectedIndex,separatorIndex,equalsIndex,colonIndex,lookupNumber; // Geçici değişkenler.
    private String englishRecord,markedRecord; // Geçmiş ve işaretli kayıtlar.
    /**
     * itemStateChanged schedules no lookup when the typed query equals this value.
     */
    String previousQuery = ""; // Otomatik aramada değişmemiş sorguyu yeniden aramamak için.
    private String turkishRecord = "";
    String query; // Veri tabanında aranan kelime.
    /**
     * inputValue is shared by unrelated steps: the platform name at startup, the typed position,
     * the phone number, the "0"/"1" setting and the "number;word" text that markCommand stores.
     * markCommand therefore depends on showResultDetail having written it last.
     */
    private String verbQuery,verbLine,inputValue,notFoundSuffix; // Fiil sorgusu, okunan satır, kullanıcı girdisi ve bulunamadı mesajının sonu.
    private Image okIcon,frIcon,ayrIcon,hkIcon; // İkonlar için.
    /**
     * Rebuilt on every automatic search, so each button carries only the row it was created for.
     */
    private StringItem resultItem1,resultItem2,resultItem3,resultItem4,resultItem5,resultItem6,resultItem7; // Ana formdaki sonuç öğeleri.
    /**
     * Set to null when any image fails to load; List accepts a null image array and then shows
     * text only.
     */
    private Image[] menuIcons,resultIcons,listIcons; // Menü ve listelerdeki ikonlar için.
    /**
     * Reused as scratch space by showResultDetail and showPhonetic, and each clears it before use.
     */
    private StringBuffer outputText = new StringBuffer();
    /**
     * For a matched block, labelN gets the headword of the Nth line and valueN gets the text after
     * it. There is no label1, because the first headword is the text already read to test the
     * match; value1 holds that line's text.
     */
    private StringBuffer label2 = new StringBuffer();
    private StringBuffer label3 = new StringBuffer();
    private StringBuffer label4 = new StringBuffer();
    private StringBuffer label5 = new StringBuffer();
    private StringBuffer label6 = new StringBuffer();
    private StringBuffer label7 = new StringBuffer();
    private StringBuffer label8 = new StringBuffer();
    private StringBuffer label9 = new StringBuffer();
    private StringBuffer label10 = new StringBuffer();
    private StringBuffer label11 = new StringBuffer();
    private StringBuffer label12 = new StringBuffer();
    private StringBuffer label13 = new StringBuffer();
    private StringBuffer label14 = new StringBuffer();
    private StringBuffer label15 = new StringBuffer();
    private StringBuffer value0 = new StringBuffer();
    private StringBuffer value1 = new StringBuffer();
    private StringBuffer value2 = new StringBuffer();
    private StringBuffer value3 = new StringBuffer();
    private StringBuffer value4 = new StringBuffer();
    private StringBuffer value5 = new StringBuffer();
    private StringBuffer value6 = new StringBuffer();
    private StringBuffer value7 = new StringBuffer();
    private StringBuffer value8 = new StringBuffer();
    private StringBuffer value9 = new StringBuffer();
    private StringBuffer value10 = new StringBuffer();
    private StringBuffer value11 = new StringBuffer();
    private StringBuffer value12 = new StringBuffer();
    private StringBuffer value13 = new StringBuffer();
    private StringBuffer value14 = new StringBuffer();
    private StringBuffer value15 = new StringBuffer();
    private StringBuffer value16 = new StringBuffer();
    /**
     * Index i of entries, translations and rawEntries describes the same row. Empty rows hold ""
     * in entries and "Boş" in rawEntries, and showSelectedResult and showNextResult test for
     * exactly these two strings.
     */
    private Vector translations = new Vector(); // Bulunan kelimelerin anlamları.
    private Vector entries = new Vector(); // "kelime = anlam" biçimindeki sonuçlar.
    private Vector rawEntries = new Vector(); // Bulunan kelimeler.
    /**
     * Holds the "word = meaning" text of the row being shown; the phonetic command takes the
     * headword from it.
     */
    private Object selectedResult; // Seçilen sonuç.
	/**
	 * gDB keeps two UTF records, where record 1 is the English history and record 2 the Turkish
	 * one; iDB keeps one marked-words record; sgaDB keeps one record with "1" (automatic) or "0"
	 * (command).
	 */
	private RecordStore wordStore = null; // Arama geçmişi.
	private RecordStore indexStore = null; // İşaretlenen bilinesi kelimeler.
	private RecordStore settingsStore = null; // Sonuç getirme ayarı.
	/**
	 * Shared by the history, marked, verb and common-words lists, so they hold whatever the last
	 * list builder put in them. The re-search branch of commandAction reads them by the index of
	 * the selected row.
	 */
	private String resultSlot1,resultSlot2,resultSlot3,resultSlot4,resultSlot5,resultSlot6,resultSlot7,resultSlot8,resultSlot9,resultSlot10,resultSlot11,resultSlot12,resultSlot13,resultSlot14,resultSlot15; // Listelerde gösterilen kelimeler.

    // MIDlet gerekli başlatmaları gerçekleştirir ve ana formu açar.
	public void startApp() {
		// Any other value skips all setup and exits through showSplash.
		if (keyHash == -121395085) {
         	// The history store must be open before ensureWordRecords runs further down, since
         	// that method reads its record count.
         	try { wordStore = RecordStore.openRecordStore("gDB", true); }
         	catch (Exception e) { showError(e.toString()); }
         	AdHelper.openStore();
         	try { indexStore = RecordStore.openRecordStore("iDB", true); }
         	catch (Exception e) { showError("Veri tabanı bağlantısı açılamadı ama yine de devam edilecek."); }
            // Sonuç getirme ayarlarını bulunduran record store'u açıp modu okuyoruz.
            try { settingsStore = RecordStore.openRecordStore("sgaDB", true); }
            catch (Exception e) { showError(e.toString()); }
            // The settings record must exist before it is read, so the check first adds the
            // default "1"; the read then returns true unless the stored text is "0". The store
            // stays open until sonucGetirmeAyarKaydiKapat near the end of the loop.
            sonucGetirmeAyarKontrolEt();
            autoSearch = sonucGetirmeAyarKaydiOku();

			// running is set false only after the last step, so the loop body runs once; if the
			// platform calls startApp again after pauseApp, the forms are not appended a second
			// time.
			while (running) {
		       // The platform name is lowercased so the substring tests below match regardless of
		       // case; only a matching platform gets a ticker.
		       inputValue = System.getProperty("microedition.platform").toLowerCase();
			   if ((inputValue.indexOf("sonyericsson") != -1) || (inputValue.indexOf("nokia") != -1)
			   ||  (inputValue.indexOf("siemens") != -1) || (inputValue.indexOf("samsung") != -1)
			   ||  (inputValue.indexOf("sunmicrosystems_wtk") != -1)) {
	                ticker = new Ticker(AdHelper.randomSlogan());
	                mainForm.setTicker(ticker);
       		   }
               // The input must be appended first: the result code later deletes items from the
               // end down to index 1, which assumes the field sits at index 0.
               mainForm.append(wordInput);
               mainForm.append(bannerText);
               // Komutlu modda arama komutu ekleniyor.
               if (! autoSearch) {
                   // In automatic mode no search command exists, and typing starts the search;
                   // sonucGetirmeAyarKaydet adds or removes this command when the setting changes.
                   mainForm.addCommand(searchCommand);
               }
               // The search starts in the English to Turkish direction, so only the command that
               // switches to Turkish to English is offered; the two direction commands swap each
               // other out.
               mainForm.addCommand(turkishEnglishCommand);
			   mainForm.addCommand(otherCommand);
			   mainForm.addCommand(historyCommand);
			   mainForm.addCommand(exitCommand);
			   mainForm.setCommandListener(this);
			   mainForm.setItemStateListener(this);
			   // The empty first item is a placeholder: showResultDetail deletes while size() > 1,
			   // so result text always lands at index 1 and the placeholder stays.
			   resultForm = new Form("Karşılık:");
			   resultForm.append("");
               resultForm.addCommand(backResultCommand);
               resultForm.setCommandListener(this);
               // Uygulama resimlerini yükle.
               try {
                    okIcon = Image.createImage("/res/ok");
                    frIcon = Image.createImage("/res/fr");
                    hkIcon = Image.createImage("/res/hk");
                    ayrIcon = Image.createImage("/res/ayr");
                    // Seven menu icons, one for each of the seven menu texts below; the result and
                    // list arrays match the 7 result rows and the 15 list rows.
                    menuIcons = new Image[] {frIcon, frIcon, ayrIcon, hkIcon, hkIcon, hkIcon, frIcon};
                    resultIcons = new Image[] {okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon};
                    listIcons = new Image[] {okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon,okIcon};
               }
               catch (IOException e) {
                    // Resimlerin yüklenememesi halinde resimleri null'a atıyoruz.
                    menuIcons = resultIcons = listIcons = null;
               }
			   // mainForm is made current first and the ad is shown afterwards; the menu list is
			   // built after that, since it is needed only when otherCommand is chosen.
			   Display.getDisplay(this).setCurrent(mainForm);
			   AdHelper.showAd(Display.getDisplay(this));
               String[] menuText = {"Düzensiz Fiiller","Bilinesi kelimeler","Ayarlar","Hakkında","Kullanım","Sponsor","Arama"};
			   menuList = new List("Diğer menü", Choice.IMPLICIT, menuText, menuIcons);
			   menuList.addCommand(backCommand);
			   menuList.setCommandListener(this);
			   // RecordStore kontrolleri
			   ensureWordRecords();
	           AdHelper.initStore();
	           System.out.println("ADAMIM BIR TARAFIMI KOPYALAMAYA VEYA DEĞİŞTİRMEYE KALKMA BOZUSURUZ, HAKKINDA SAYFASINI OKUDUN İNŞALLAH, HAKKIM HELAL OLMAZ!!! Made in Satisfaction");
               // The marked-words store is seeded here and then closed; openIndexStore reopens it
               // each time it is used.
               ensureIndexRecords();
               closeIndexStore();
	           sonucGetirmeAyarKaydiKapat();
               // Appended after the searched word in every not-found message that searchDatabase
               // and searchAndShow show.
               notFoundSuffix = " bulunamadı!!!\nLütfen anlamlı bir kelime yazdığınızdan emin olun veya sözcüğün yalın halini, kökünü vb. yazarak deneyin.";
               running = false;
			}
       }
       else {
                // Any other key value ends up here, which shows the ad and schedules the exit task
                // without building any form.
                showSplash();
       }
	}

	/**
	 * Branches are tested top to bottom, so for List.SELECT_COMMAND the first matching mode
	 * decides what happens. Mode flags, not only the screen d, drive the choice, which means a
	 * flag left set from an earlier screen changes where a later selection goes.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == searchCommand) {
		       // Normalizes the typed word in the same way as itemStateChanged: trim, lowercase, é
		       // to e, hyphen to space. For example "Café-Bar " becomes "cafe bar".
		       query = wordInput.getString().trim().toLowerCase().replace('é', 'e').replace('-', ' ');
		       currentWord = query;
               // Marks this as a search from the box, so searchAndShow raises the direction's
               // counter and, in command mode, records the word in history.
               pendingSearch = 1;
               // Old results and messages are removed before any outcome is appended, while
               // wordInput stays at index 0.
               while (mainForm.size() > 1)
                  mainForm.delete(mainForm.size()-1); // Siliyoruz.

		       if (query.compareTo("") == 0) {
		           mainForm.append(emptyWordMessage);
                   return;
               }
		       else if (query.startsWith("ğ")) {
   		           // A word starting with ğ is rejected before any file is opened.
   		           mainForm.append("Ğ harfi ile başlayan bir sözcük yoktur!");
                   return;
			   }
		       else {
		    	   searchAndShow();
		       }
		}
		else if (c == otherCommand) {
			// Diğer seçeneği
		    clearState();
			// clearState runs before the menu is shown, so any results left on mainForm are gone
			// when the user comes back.
			Display.getDisplay(this).setCurrent(menuList);
		}
		else if (c == exitCommand) {
			showSplash();
		}
		else if (c == aboutCommand) {
			showAbout();
		}
		else if (c == List.SELECT_COMMAND) {
            // In verb mode any list selection opens the row's detail page; in common-words mode
            // only a selection on resultList does. The marked list falls through to the re-search
            // branch below.
            if (((d.equals(resultList)) && randomMode == 1) || (verbMode == 1)) {
                selectedIndex = ((List) d).getSelectedIndex();
                showSelectedResult();
            }
            else if (d.equals(menuList)) {
                // The case numbers follow the order of menuText in startApp.
                switch ( ((List) d).getSelectedIndex() ) {
                    case 0:
                        startVerbSearch();
                        break;
                    case 1:
                        // Bilinesi kelimeler, ilk sıradan başlıyoruz.
                        clearState(); randomMode = 1;
                        // nextCommand lets the detail page move through the page row by row; the
                        // common-words section always starts from position 1.
                        resultForm.addCommand(nextCommand);
                        showEntry(1);
                        break;
                    case 2:
                        // Ayarlar formunu aç ve gerekli komutları ekle
                        settingsForm = new Form("Ayarlar");
                        settingsForm.append("Sonuç getirme ayarı:");
                        Image[] uiIcons = null;
                        try {
                            uiIcons = new Image[] {okIcon, okIcon};
                        }
                        catch (Exception e) {
                            showError(e.toString());
                        }
                        String[] elements = {"Otomatik","Komutlu"};
                        // The settings store is opened, read and closed here, because startApp
                        // closed it after the first read.
                        sonucGetirmeAyarKaydiAc();
                        autoResultMode = sonucGetirmeAyarKaydiOku();
                        sonucGetirmeAyarKaydiKapat();
                        // Index 0 is "Otomatik" and index 1 is "Komutlu"; saveCommand maps index 0
                        // to true and any other index to false.
                        settingsChoice = new ChoiceGroup("Exclusive", Choice.EXCLUSIVE, elements, uiIcons);
                        if (autoResultMode)
                            settingsChoice.setSelectedIndex(0, true);
                        else
                            settingsChoice.setSelectedIndex(1, true);
                        settingsForm.append(settingsChoice);
                        settingsForm.addCommand(backCommand);
                        settingsForm.addCommand(saveCommand);
                        settingsForm.setCommandListener(this);
                        Display.getDisplay(this).setCurrent(settingsForm);
                        break;
                    case 3:
                        // Hakkında formunu aç
                        showAbout();
                        break;
                    case 4:
                        Form usageForm = new Form("Kullanım!!!");
                        usageForm.append(" - Uygulama açılışında standart arama yönü İngilizce > Türkçe'dir. Menüden TR > İNG komutu ile Türkçe > İngilizce yönüne geçebilirsiniz.\n - Otomatik sözcük getirme modunda sözcüğü yazmaya başladıktan kısa bir süre sonra yazdığınız harfler ile başlayan sonuç veya benzer sonuçlar listelenmeye başlayacaktır. Listelenen sonuçların yanındaki butona tıklayarak anlamını görebilirsiniz. Liste gösterilirken 'Devam' komutu ile sonraki sözcükleri de görebilirsiniz.\n - Komutlu sözcük getirme modunda ise bir kelime yazım 'Ara' komutu verdikten sonra sonuçların sıralandığı bir listeye yönlendirilirsiniz.\n - Otomatik veya komutlu sonuç getirme yöntem ayarını Diğer > Ayarlar yolundan istediğiniz seçeneği seçip 'Kaydet' komutu vererek yapabilirsiniz.\n - Bulunamayan sözcüklerin yalın hallerini veya köklerini yazarak deneyin.\n - Sonuç sayfasında iken 'Fonetik' komutu ile o sözcüğün fonetik yazımını görebilirsiniz. Bu özellikte cihaza bağlı olarak karakter problemleri olabilir.\n - 'Geçmiş' komutu ile daha önceden yaptığınız son onbeş aramada görüntülediğiniz sonuçları görebilir ve tekrar arama yapabilirsiniz.\n - Türkçe > İngilizce arama sonuçlarında birden fazla sonuçta sıralanan sonuçlar kelimenin farklı hallerdeki (isim, fiil, sıfat vb.) karşılıklarını gösterir.\n - Düzensiz Fiiller bölümünde İngilizce'deki düzensiz fiilleri görebilir ve arama yapabilirsiniz. Arama yaptığınız fiil mastar olmak zorunda değildir.\n - Bilinesi keliemeler bölümünde İngilizce'de sık kullanılan 2500 kelime listelenmiştir. Bunlara çalışarak kelime hazinenizi günlük kullanımda fazlasıyla yetecek duruma getirebilirsiniz. Bu kısımda arama kelime ile değil biliyorsanız kelimenin sıralama numarası iledir. 'Git' komutu ile bir sıraya gidebilir, 'Rastgele' ile rastgele bir sıraya gidebilir ve listede ve kelime ayrıntılarında 'Devam' komutu ile listenin devamına gidebilirsiniz. Ayrıca anlam sayfasında 'Sonraki' komutu ile sonraki kelimeye geçebilir, 'İşaretle' komutu ile görüntülenen kelimeyi işaretleyebilir ve listede iken 'İşaretliler' komutu ile tekrar bunları görebilirsiniz.\n - Uygulama çalışrıken herhangi bir nedenden hata verir ve uyarı gösterirse, yeniden başlatmak stabil çalışması için gerekli olabilir. Bu durumu veya kelime eksiği gibi olumsuzlukları lütfen bildirin.");
                        usageForm.addCommand(otherCommand);
                        usageForm.setCommandListener(this);
                        Display.getDisplay(this).setCurrent(usageForm);
                        break;
                    case 5:
                        // Builds the sponsor page; if the banner image resource is missing, a text
                        // line is appended in its place. Each hyperlink item gets a default
                        // command that the item commandAction turns into a platform request.
                        Form f_reklam = new Form("Sponsor ExampleHost");
                        // Reklam resmini eklemeye çalışıyoruz:
                        try { f_reklam.append(Image.createImage("/res/rek1")); }
                        catch (IOException e) { f_reklam.append("Powered by ExampleHost"); }
                        StringItem rek1 = new StringItem("\nExampleHost\n","ExampleHost 2003 yılından beri hizmet veren alanında uzmanlaşmış, uygun fiyatlarda kaliteli PHP ve JSP site barındırma hizmetleri sunan bir firmadır.");
                        StringItem rek2 = new StringItem("\nİletişim\n","Telefon, e-posta ve site adresi.");
                        StringItem tel = new StringItem("\nTelefon\n","Şimdi ara: 0000 000 00 00",Item.HYPERLINK);
                        tel.setDefaultCommand(callCommand);
	                    tel.setItemCommandListener(this);
                        StringItem site = new StringItem("Siteye git: ","www.examplehost.example",Item.HYPERLINK);
                        site.setDefaultCommand(siteCommand);
	                    site.setItemCommandListener(this);
                        StringItem eposta = new StringItem("\nE-posta: ","info@examplehost.example",Item.HYPERLINK);
                        eposta.setDefaultCommand(contactEmailCommand);
	                    eposta.setItemCommandListener(this);
	                    StringItem diger = new StringItem("\nDiğer projeler:","\nBunlar ExampleHost'un geliştirdiği diğer projelerdir",Item.HYPERLINK);
	                    StringItem rek3 = new StringItem("\nTürkiye'nin en büyük modifiyeli otomobil galerisi:","\nGaleri.example (Siteye Git)");
	                    rek3.setDefaultCommand(galleryCommand);
	                    rek3.setItemCommandListener(this);
	                    StringItem rek4 = new StringItem("\nSeyahat acenteleri için online rezervasyon, muhasebe, operasyon yönetimi sistemi:","\nRezervasyon.example (Siteye Git)");
	                    rek4.setDefaultCommand(bookingSiteCommand);
	                    rek4.setItemCommandListener(this);
	                    StringItem rek5 = new StringItem("\nRastgele reklam\n", AdHelper.randomSlogan());
                        f_reklam.append(rek1);
	                    f_reklam.append(rek5);
	                    f_reklam.append(rek2);
	                    f_reklam.append(tel);
	                    f_reklam.append(eposta);
                        f_reklam.append(site);
	                    f_reklam.append(diger);
	                    f_reklam.append(rek3);
	                    f_reklam.append(rek4);
                        f_reklam.addCommand(otherCommand);
                        f_reklam.setCommandListener(this);
                        Display.getDisplay(this).setCurrent(f_reklam);
                        break;
		            case 6:
		                // Telefon arama formu
		                if (callForm.size() >= 1)
		                    callForm.deleteAll();
		                // callForm is emptied and rebuilt on every visit, so the phone field and
		                // the note never appear twice.
		                callForm.append(phoneInput);
	                    callForm.append("Uygulamadan çıkmadan arama veya mesaj gönderme gibi temel fonksiyonları sağlar, fonksiyonlar aygıta göre değişebilir.");
	                    callForm.addCommand(callContinueCommand);
	                    callForm.addCommand(otherCommand);
	                    callForm.setCommandListener(this);
	                    Display.getDisplay(this).setCurrent(callForm);
                    // Case 6 has no break of its own and runs into default, which only breaks.
                    default:
                        break;
                }
            }
            else if (d.equals(resultList) && !autoSearch) {
                // In command mode, a row of the result list opens its detail from entries without
                // a new search.
                selectedIndex = ((List) d).getSelectedIndex();
                showSelectedResult();
            }
            else if (d.equals(resultList) || d.equals(historyList) || d.equals(markedList)){
                // Listede seçilen kelimeyi yeniden arıyoruz.
                clearState();
                // The row index maps to resultSlot1..15, which the list builder filled in the same
                // order as the rows.
                switch ( ((List) d).getSelectedIndex() ) {
                    case 0: query = resultSlot1; break;
                    case 1: query = resultSlot2; break;
                    case 2: query = resultSlot3; break;
                    case 3: query = resultSlot4; break;
                    case 4: query = resultSlot5; break;
                    case 5: query = resultSlot6; break;
                    case 6: query = resultSlot7; break;
                    case 7: query = resultSlot8; break;
                    case 8: query = resultSlot9; break;
                    case 9: query = resultSlot10; break;
                    case 10: query = resultSlot11; break;
                    case 11: query = resultSlot12; break;
                    case 12: query = resultSlot13; break;
                    case 13: query = resultSlot14; break;
                    case 14: query = resultSlot15; break;
                    default: break;
                }
                // In common-words mode this branch is reached from the marked list, whose slots
                // keep raw "number;word" text. For example "12;accept" gives showEntry(12), and
                // leaving list mode means back returns to the common-words page.
                if (randomMode == 1) {
                	// Bilinesi kelimelerde sıra numarasına gidiyoruz.
                	showEntry(Integer.parseInt(query.substring(0, query.indexOf(";"))));
                	listNavigating = 0;
                }
                else {
                	searchAndShow();
                }
            }
        }
        else if (c == verbCommand) {
            // Fiil formuna gidiyoruz.
		    if (verbForm.size() >= 1) verbForm.deleteAll();
		    // The form is emptied and the input appended again so the verb field is always item 0
		    // and old messages are gone.
		    verbForm.append(verbInput);
            verbForm.addCommand(verbSearchCommand);
            verbForm.addCommand(backCommand);
		    verbForm.setCommandListener(this);
		    Display.getDisplay(this).setCurrent(verbForm);
        }
        else if (c == verbSearchCommand) {
            // Fiil arama yapıyoruz
            verbQuery = verbInput.getString().trim().toLowerCase();

            // Keeps only the verb field at index 0 before a message or a result is added.
            while (verbForm.size() > 1)
                  verbForm.delete(verbForm.size()-1); // Siliyoruz.

            if (verbQuery.equals("")) {
                verbForm.append(emptyWordMessage);
                return;
            }
            else {
		        // clearState must come before searchVerbs, because the verb reader only appends to
		        // the shared buffers.
		        clearState();
                verbForm.append("Aranıyor..."); // Kullanıcıya bir uyarı verelim.
                searchVerbs();
            }
		}
    	else if (c == englishTurkishCommand) {
    		// Clearing first removes results found in the other direction before the direction
    		// changes.
    		clearState();
			mainForm.removeCommand(englishTurkishCommand);
			mainForm.addCommand(turkishEnglishCommand);
			// An empty string empties the field.
			wordInput.setString(""); // Temizliyoruz...
			// Both direction commands sit on mainForm, which stays shown; setting it again made
			// MicroEmulator hide it, and the next key press on it failed.
			searchDirection = 1; // İngilizce > Türkçe
    	}
    	else if (c == historyCommand) {
    		// Geçerli yönün geçmiş kaydını yükleyip listeliyoruz.
            if ( searchDirection == 1 ) {
            	// Each direction has its own record (1 for English, 2 for Turkish) and its own
            	// parser, but both parsers fill the same fifteen slots that showHistory lists.
            	loadWordRecord();
            	parseEnglishRecord();
            	showHistory();
            }
            else {
            	loadWordRecord();
            	parseTurkishRecord();
            	showHistory();
            }
    	}
    	else if (c == turkishEnglishCommand) {
    		clearState();
			mainForm.removeCommand(turkishEnglishCommand);
			mainForm.addCommand(englishTurkishCommand);
			wordInput.setString(""); // Temizliyoruz...
			searchDirection = 2; // Türkçe > İngilizce
    	}
		else if (c == backResultCommand) {
			// Automatic dictionary results are buttons on mainForm, so back returns there; verb,
			// common-word and command-mode details were opened from a list. The phonetic command
			// is removed because showResultDetail adds it again for each English detail.
			if (verbMode == 0 && randomMode == 0 && autoSearch) {
				if (searchDirection == 1)
					resultForm.removeCommand(phoneticCommand);
				Display.getDisplay(this).setCurrent(mainForm);
			}
			else {
                // A detail opened from the marked list goes back to that list rather than to the
                // common-words page.
                if (listNavigating == 1) {
                	Display.getDisplay(this).setCurrent(markedList);
                }
                else {
        			Display.getDisplay(this).setCurrent(resultList);
        			resultForm.removeCommand(phoneticCommand);
                }
			}
		}
		else if (c == backCommand) {
			// Every back path starts from cleared buffers and vectors, and any page that is shown
			// again is read once more from its file.
			clearState();
		    // Leaving the verb search form shows the verb list again from its first verb.
		    if (Display.getDisplay(this).getCurrent().equals(verbForm))
		    {
		        verbQuery = "arise";
		    	startVerbSearch();
		    }
    		else if (Display.getDisplay(this).getCurrent() == orderForm) {
			    // clearState emptied the page's entries, so the page is read again. entryNumber is
			    // the number on its last row, and a page has fifteen rows.
			    showEntry(entryNumber - 14);
    		}
    		else if ((verbMode == 1) || (randomMode == 1 && listNavigating == 0)) {
				// Both flags are cleared together, and mark and next are removed from resultForm,
				// because only these two modes use those commands.
				verbMode = 0; randomMode = 0;
    			Display.getDisplay(this).setCurrent(menuList);
				resultForm.removeCommand(markCommand);
				resultForm.removeCommand(nextCommand);
			}
			else if (listNavigating == 1) {
				// Leaving the marked list reloads the common-words page the user came from. For
				// example, a page showing 31 to 45 has entryNumber 45, and 45 - 14 = 31.
				showEntry(entryNumber - 14);
				listNavigating = 0;
			}
			else if (Display.getDisplay(this).getCurrent() == menuList) {
                	// clearState has already left only the input field, so the banner text is
                	// appended again before mainForm is shown.
                	while (mainForm.size() > 1)
                       mainForm.delete(mainForm.size()-1); // Siliyoruz.
                	mainForm.append(bannerText);
	            Display.getDisplay(this).setCurrent(mainForm);
			}
        	else if (Display.getDisplay(this).getCurrent().equals(settingsForm)) {
        		Display.getDisplay(this).setCurrent(menuList);
        	}
			else {
				Display.getDisplay(this).setCurrent(mainForm);
			}
		}
		else if (c == continueCommand) {
			// Continues from the last filled row of the current page or list; see showNextResult.
			showNextResult();
		}
		else if (c == randomCommand) {
			clearState(); randomMode = 1;
			Random rdm = new Random();
			rdm.setSeed(System.currentTimeMillis());
			// nextInt can be negative, so the remainder ranges from -2499 to 2499 and the sign is
			// flipped below. For example, -7503 % 2500 = -3, then 1 + -3 = -2, which becomes 2;
			// 7503 gives 3 and then 4.
			int randomEntry = 1+rdm.nextInt()%2500;
			if (0 > randomEntry) randomEntry = -randomEntry;
			showEntry(randomEntry);
		}
		else if (c == orderCommand) {
			clearState();
		    // orderForm is rebuilt on every visit so the number field is item 0 and old messages
		    // are gone.
		    if (orderForm.size() >= 1) orderForm.deleteAll();
		    orderForm.append(numberInput);
            orderForm.addCommand(goCommand);
            orderForm.addCommand(backCommand);
		    orderForm.setCommandListener(this);
		    Display.getDisplay(this).setCurrent(orderForm);
		}
		else if (c == goCommand) {
			inputValue = numberInput.getString();

		    while (orderForm.size() > 1)
		           orderForm.delete(orderForm.size()-1); // Siliyoruz.

		    // An empty field gets a message and no lookup is made.
		    if (inputValue.equals("")) {
			    orderForm.append("Lütfen bir sayı yazınız.");
		        return;
		    }

		    // The field is NUMERIC, and showEntry clamps values above 2500; the field is cleared
		    // afterwards so the next visit starts empty.
		    lookupNumber = Integer.parseInt(inputValue);
		    showEntry(lookupNumber);
		    numberInput.setString("");
		}
		else if (c == markedListCommand) {
			// İşaretlenen kelimeleri listeleyeceğiz.
			openIndexStore();
		  	// listNavigating tells back and backResultCommand to return to this list; it is set
		  	// again after the list is shown.
		  	listNavigating = 1;
		  	loadMarkedRecord();
		  	parseMarkedRecord();
           	// The visible rows read "number = word", while the slots keep "number;word" so that a
           	// selection can parse the number in the re-search branch.
           	String[] curText = {
           		 formatEntry(resultSlot1), formatEntry(resultSlot2), formatEntry(resultSlot3), formatEntry(resultSlot4),
				 formatEntry(resultSlot5),formatEntry(resultSlot6),formatEntry(resultSlot7),formatEntry(resultSlot8),
				 formatEntry(resultSlot9), formatEntry(resultSlot10),formatEntry(resultSlot11),formatEntry(resultSlot12),
				 formatEntry(resultSlot13), formatEntry(resultSlot14),formatEntry(resultSlot15)
            };
           	markedList = new List("İşaretledikleriniz", Choice.IMPLICIT, curText, listIcons);
            markedList.addCommand(backCommand);
            markedList.setCommandListener(this);
            Display.getDisplay(this).setCurrent(markedList);
      		listNavigating = 1;
      		closeIndexStore();
		}
		else if (c == markCommand) {
			// Görüntülenen kelimeyi işaretli kaydın başına ekleyip son öğeyi atıyoruz.
			openIndexStore();
			try {
			   loadMarkedRecord();
			   // inputValue holds the "number;word" of the word on resultForm, which
			   // showResultDetail sets in common-words mode. Adding it in front and cutting at the
			   // last '|' keeps fifteen items and drops the oldest; unlike history, no duplicate
			   // check is made.
			   markedRecord = inputValue + "|" + markedRecord;
               int lastIndex = markedRecord.lastIndexOf('|');
               markedRecord = markedRecord.substring(0, lastIndex);
               ByteArrayOutputStream os = new ByteArrayOutputStream();
               DataOutputStream ds = new DataOutputStream(os);
               ds.writeUTF(markedRecord);
               byte[] b = os.toByteArray();
               // Record 1 is overwritten in place, and ensureIndexRecords keeps exactly one record
               // in the store.
               indexStore.setRecord(1, b, 0, b.length);
    		   Alert markedAlert = new Alert("İşaretleme");
    		   markedAlert.setString("Sözcük işaretlendi.");
    		   markedAlert.setTimeout(2000);
    		   // An Alert set on its own goes back to the screen that was current once its two
    		   // seconds are up.
    		   Display.getDisplay(this).setCurrent(markedAlert);
      		   closeIndexStore();
			}
			catch (Exception e) {
				showError(e.toString());
				closeIndexStore();
				return;
			}
		}
		else if (c == phoneticCommand) {
			// The headword is the text before the first space of the shown "word = meaning" entry.
			// For example "apple = elma " gives "apple", and a phrase such as "ice cream = ..."
			// gives only "ice".
			showPhonetic(selectedResult.toString().substring(0, selectedResult.toString().indexOf(" ")));
		}
		else if (c == callContinueCommand) {
			inputValue = phoneInput.getString();

			// The field starts as "0", so both an untouched field and an emptied one count as no
			// number.
			if ( (inputValue.compareTo("") == 0) || (inputValue.compareTo("0") == 0) )
				return; // Numara girilmediyse arama yapmıyoruz.

			// The tel: URI is handed to the platform; if the platform refuses the request, the
			// exception is dropped without any message.
			try { platformRequest("tel:"+phoneInput.getString()); }
			catch (Exception e) { return; }
		}
		else if (c == nextCommand) {
			// A page has rows 0 to 14. From row 13 or lower the next row is shown and the list
			// highlight follows it; on row 14 the next page is loaded through showNextResult.
			if (selectedIndex <= 13) {
				// Listede bir sonraki kelimeyi gösteriyoruz.
				selectedIndex += 1;
				showSelectedResult();
				resultList.setSelectedIndex(selectedIndex, true);
			}
			else {
				// Listenin sonundaysak sonraki listeye geçiyoruz.
				showNextResult();
			}
		}
		else if (c == saveCommand) {
			// Index 0 of the choice is automatic mode, which is stored as "1"; any other index
			// stores "0".
			int selValue = settingsChoice.getSelectedIndex();
			if (selValue == 0) {
				sonucGetirmeAyarKaydet(true);
			}
			else {
                sonucGetirmeAyarKaydet(false);
			}
		}
	}

    // ItemCommandListener implementation
    public void commandAction(Command c, Item i) {
    	// The result buttons below record history themselves through addWordToRecord, so the
    	// search-box flag is cleared first.
    	pendingSearch = 0;
        // Result button N shows entries[N-1] and adds rawEntries[N-1] to the history of the
        // current direction. An empty row holds "" in entries, which showResultDetail replaces
        // with a hint.
        if (c == result1Command) {
            selectedResult = entries.elementAt(0).toString();
            showResultDetail();
            addWordToRecord(rawEntries.firstElement());
        }
        else if (c == result2Command) {
            selectedResult = entries.elementAt(1).toString();
            showResultDetail();
            addWordToRecord(rawEntries.elementAt(1));
        }
        else if (c == result3Command) {
            selectedResult = entries.elementAt(2).toString();
            showResultDetail();
            addWordToRecord(rawEntries.elementAt(2));
        }
        else if (c == result4Command) {
            selectedResult = entries.elementAt(3).toString();
            showResultDetail();
            addWordToRecord(rawEntries.elementAt(3));
        }
        else if (c == result5Command) {
            selectedResult = entries.elementAt(4).toString();
            showResultDetail();
            addWordToRecord(rawEntries.elementAt(4));
        }
        else if (c == result6Command) {
            selectedResult = entries.elementAt(5).toString();
            showResultDetail();
            addWordToRecord(rawEntries.elementAt(5));
        }
        else if (c == result7Command) {
            selectedResult = entries.elementAt(6).toString();
            showResultDetail();
            addWordToRecord(rawEntries.elementAt(6));
        }
	    else if (c == homepageCommand) {
            // Each hyperlink command hands a fixed URI to platformRequest and shows any exception
            // in an error alert; the two mail commands show a fixed "not supported" message
            // instead.
            try { platformRequest("http://www.devsite.example/"); }
            catch (Exception e) { showError(e.toString()); }
        }
	    else if (c == emailCommand) {
            try { platformRequest("mailto:dev@devsite.example"); }
	    	catch (Exception e) { showError("Özellik cihazınız tarafından desteklenmiyor."); }
	    }
	    else if (c == updateCommand) {
            try { platformRequest("http://www.devsite.example/projeler/"); }
            catch (Exception e) { showError(e.toString()); }
	    }
        else if (c == siteCommand) {
            try { platformRequest("http://www.examplehost.example/"); }
            catch (Exception e) { showError(e.toString()); }
        }
	    else if (c == callCommand) {
            try { platformRequest("tel:0000 000 00 00"); }
            catch (Exception e) { showError(e.toString()); }
	    }
	    else if (c == contactEmailCommand) {
            try { platformRequest("mailto:info@examplehost.example"); }
	    	catch (Exception e) { showError("Özellik cihazınız tarafından desteklenmiyor."); }
	    }
        else if (c == galleryCommand) {
            try { platformRequest("http://www.galeri.example"); }
            catch (Exception e) { showError(e.toString()); }
        }
	    else if (c == bookingSiteCommand) {
            try { platformRequest("http://www.rezervasyon.example/"); }
            catch (Exception e) { showError(e.toString()); }
	    }
    }

    // Otomatik modda kelime değiştiğinde aramayı 1,5 saniye sonra başlatır.
	public void itemStateChanged(Item item) {
        if ((item == wordInput) && autoSearch) {
            // The same normalization as searchCommand, so automatic and command searches look up
            // identical text.
            query = wordInput.getString().trim().toLowerCase().replace('é', 'e').replace('-', ' ');
            // A lookup is scheduled only for a changed, non-empty query and only when no timer is
            // pending; the task runs 1500 ms later.
            if ((query.compareTo(previousQuery) != 0) && (query.compareTo("") != 0) && (timer == null)) {
               timer = new Timer();
               timer.schedule(new LookupTask(this), 1500);
            }
        }
    }

    // Arama geçmişini listeler.
    private void showHistory() {
         // Lists whatever the last parse put in the fifteen slots; a selection is handled by the
         // re-search branch of commandAction.
         String[] curText = {
           resultSlot1,resultSlot2,resultSlot3,resultSlot4,
			 resultSlot5,resultSlot6,resultSlot7,resultSlot8,
			 resultSlot9, resultSlot10,resultSlot11,resultSlot12,
			 resultSlot13, resultSlot14,resultSlot15
        };
        historyList = new List("Arama Geçmişi",Choice.IMPLICIT,curText, listIcons);
        historyList.addCommand(backCommand);
        historyList.setCommandListener(this);
        Display.getDisplay(this).setCurrent(historyList);
    }

    // Geçerli yönün geçmiş kaydını RecordStore'dan okur.
	private void loadWordRecord() {
		try {
			// Record 1 holds the English history and record 2 the Turkish one; if reading fails,
			// the error is shown and the previous string stays in the field.
			if (searchDirection == 1) {
				byte[] resultsBuffer = wordStore.getRecord(1);
				ByteArrayInputStream byteInputStream = new ByteArrayInputStream(resultsBuffer);
				DataInputStream dis = new DataInputStream(byteInputStream);
				englishRecord = dis.readUTF();
			}
			else {
				byte[] resultsBuffer = wordStore.getRecord(2);
				ByteArrayInputStream byteInputStream = new ByteArrayInputStream(resultsBuffer);
				DataInputStream dis = new DataInputStream(byteInputStream);
				turkishRecord = dis.readUTF();
			}
		}
		catch (Exception e) { showError(e.toString()); }
    }

	/**
	 * Closes, deletes and reopens the history store, then seeds the defaults. After a deletion the
	 * new store numbers its records from 1 again, so the defaults land at IDs 1 and 2.
	 */
	private void resetWordStore() {
		closeWordStore();
       	// listRecordStores returns null when this suite owns no stores, and in that case there is
       	// nothing to delete.
       	if (RecordStore.listRecordStores() != null) {
    		try { RecordStore.deleteRecordStore("gDB"); }
    		catch (Exception e) { showError(e.toString()); }
       	}
       	try { wordStore = RecordStore.openRecordStore("gDB", true); }
       	catch (Exception e) { showError(e.toString()); }
       	ensureWordRecords();
	}

    // Geçmiş deposunda tam iki kayıt olmasını sağlar; boşsa varsayılan kayıtları ekler.
	private void ensureWordRecords() {
		try {
			// A new store gets both defaults; any count other than two rebuilds it. resetWordStore
			// calls this method again, and the recursion ends because the fresh store has zero
			// records.
			if (wordStore.getNumRecords() == 0) {
			    ByteArrayOutputStream byteOutputStreamOne = new ByteArrayOutputStream();
			    ByteArrayOutputStream byteOutputStreamTwo = new ByteArrayOutputStream();
			    DataOutputStream dataOutStreamOne = new DataOutputStream(byteOutputStreamOne);
			    DataOutputStream dataOutStreamTwo = new DataOutputStream(byteOutputStreamTwo);
			    // The defaults hold fifteen items joined by '|', with no trailing '|'.
			    String defaultValue1 = "one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen";
			    dataOutStreamOne.writeUTF(defaultValue1);
			    byte[] byteArrayOne = byteOutputStreamOne.toByteArray();
                String defaultValue2 = "bir|iki|üç|dört|beş|altı|yedi|sekiz|dokuz|on|on bir|oniki|on üç|on dört|on beş";
			    dataOutStreamTwo.writeUTF(defaultValue2);
			    byte[] byteArrayTwo = byteOutputStreamTwo.toByteArray();
			    // The English default is added first so it becomes record 1 and the Turkish one
			    // record 2, matching the IDs that loadWordRecord and addWordToRecord use.
			    wordStore.addRecord(byteArrayOne, 0, byteArrayOne.length);
			    wordStore.addRecord(byteArrayTwo, 0, byteArrayTwo.length);
			}
			else if (wordStore.getNumRecords() < 2) {
				resetWordStore();
			}
			else if (wordStore.getNumRecords() > 2) {
				resetWordStore();
			}
		}
		catch (Exception e) { showError(e.toString()); }
	}

	private void closeWordStore() {
		try { wordStore.closeRecordStore(); }
		catch (Exception e) { showError(e.toString()); }
    }

    // Kelime geçmişte yoksa kaydın başına ekler ve son öğeyi atar.
	private void addWordToRecord(Object value) {
		String aValue = value.toString(); boolean isNewValue = false;
		loadWordRecord();
		// The presence test is a substring search over the whole record, so a word inside another
		// stored item counts as present: with "cart" stored, "car" is not added.
		if ((searchDirection == 1) && (englishRecord.indexOf(aValue) == -1)) {
			isNewValue = true;
            englishRecord = aValue + "|" + englishRecord;
            // The new word goes in front, and the text from the last '|' on is cut, which keeps
            // fifteen items. For example "pear|one|…|fifteen" loses "fifteen".
            englishRecord = englishRecord.substring(0, englishRecord.lastIndexOf('|', englishRecord.length()-1));
		}
		else if ((searchDirection == 2) && (turkishRecord.indexOf(aValue) == -1)) {
			isNewValue = true;
			turkishRecord = aValue + "|" + turkishRecord;
            turkishRecord = turkishRecord.substring(0, turkishRecord.lastIndexOf('|', turkishRecord.length()-1));
		}
		if (isNewValue) {
		   try {
			  if (searchDirection == 1) {
			      wordStore.getRecord(1);
                  ByteArrayOutputStream os = new ByteArrayOutputStream();
                  DataOutputStream ds = new DataOutputStream(os);
                  ds.writeUTF(englishRecord);
                  byte[] b = os.toByteArray();
                  // The whole record is overwritten with the updated string, written as one UTF
                  // value in the same form loadWordRecord reads.
                  wordStore.setRecord(1, b, 0, b.length);
			  }
			  else {
			      wordStore.getRecord(2);
                  ByteArrayOutputStream os = new ByteArrayOutputStream();
                  DataOutputStream ds = new DataOutputStream(os);
                  ds.writeUTF(turkishRecord);
                  byte[] b = os.toByteArray();
                  wordStore.setRecord(2, b, 0, b.length);
			  }
		   }
		   catch (Exception e) { showError(e.toString()); }
		}
	}

    // İngilizce geçmiş kaydını "|" ile bölüp slotlara dağıtır.
	private void parseEnglishRecord() {
		try {
	    	int pos1,pos2;
	    	// Two cursors take turns: each slot is the text between the previous '|' and the next
	    	// one, and slot 15 takes the rest. With fewer than fifteen items indexOf returns -1,
	    	// substring throws, the catch shows the error, and the later slots keep their old
	    	// values.
	    	pos1=englishRecord.indexOf("|");

	    	resultSlot1 = englishRecord.substring(0, pos1);
	    	pos2=englishRecord.indexOf("|", pos1+1);
	    	resultSlot2 = englishRecord.substring(pos1+1,pos2);
	    	pos1=englishRecord.indexOf("|", pos2+1);
	    	resultSlot3 = englishRecord.substring(pos2+1,pos1);
	    	pos2=englishRecord.indexOf("|", pos1+1);
	    	resultSlot4 = englishRecord.substring(pos1+1,pos2);
	    	pos1=englishRecord.indexOf("|", pos2+1);
	    	resultSlot5 = englishRecord.substring(pos2+1,pos1);
	    	pos2=englishRecord.indexOf("|", pos1+1);
	    	resultSlot6 = englishRecord.substring(pos1+1,pos2);
	    	pos1=englishRecord.indexOf("|", pos2+1);
	    	resultSlot7 = englishRecord.substring(pos2+1,pos1);
	    	pos2=englishRecord.indexOf("|", pos1+1);
	    	resultSlot8 = englishRecord.substring(pos1+1,pos2);
	    	pos1=englishRecord.indexOf("|", pos2+1);
	    	resultSlot9 = englishRecord.substring(pos2+1,pos1);
	    	pos2=englishRecord.indexOf("|", pos1+1);
	    	resultSlot10 = englishRecord.substring(pos1+1,pos2);
	    	pos1=englishRecord.indexOf("|", pos2+1);
	    	resultSlot11 = englishRecord.substring(pos2+1,pos1);
	    	pos2=englishRecord.indexOf("|", pos1+1);
	    	resultSlot12 = englishRecord.substring(pos1+1,pos2);
	    	pos1=englishRecord.indexOf("|", pos2+1);
	    	resultSlot13 = englishRecord.substring(pos2+1,pos1);
	    	pos2=englishRecord.indexOf("|", pos1+1);
	    	resultSlot14 = englishRecord.substring(pos1+1,pos2);
	    	pos1=englishRecord.indexOf("|", pos2+1);
	    	resultSlot15 = englishRecord.substring(pos2+1);
		}
		catch (Exception e) { showError(e.toString()); }
	}

	// parseEnglishRecord'in Türkçesi
	private void parseTurkishRecord() {
		try {
	    	int pos1,pos2;
	    	// The same alternating-cursor walk as the English parser, applied to record 2's text.
	    	pos1=turkishRecord.indexOf("|");

	    	resultSlot1 = turkishRecord.substring(0, pos1);
	    	pos2=turkishRecord.indexOf("|", pos1+1);
	    	resultSlot2 = turkishRecord.substring(pos1+1,pos2);
	    	pos1=turkishRecord.indexOf("|", pos2+1);
	    	resultSlot3 = turkishRecord.substring(pos2+1,pos1);
	    	pos2=turkishRecord.indexOf("|", pos1+1);
	    	resultSlot4 = turkishRecord.substring(pos1+1,pos2);
	    	pos1=turkishRecord.indexOf("|", pos2+1);
	    	resultSlot5 = turkishRecord.substring(pos2+1,pos1);
	    	pos2=turkishRecord.indexOf("|", pos1+1);
	    	resultSlot6 = turkishRecord.substring(pos1+1,pos2);
	    	pos1=turkishRecord.indexOf("|", pos2+1);
	    	resultSlot7 = turkishRecord.substring(pos2+1,pos1);
	    	pos2=turkishRecord.indexOf("|", pos1+1);
	    	resultSlot8 = turkishRecord.substring(pos1+1,pos2);
	    	pos1=turkishRecord.indexOf("|", pos2+1);
	    	resultSlot9 = turkishRecord.substring(pos2+1,pos1);
	    	pos2=turkishRecord.indexOf("|", pos1+1);
	    	resultSlot10 = turkishRecord.substring(pos1+1,pos2);
	    	pos1=turkishRecord.indexOf("|", pos2+1);
	    	resultSlot11 = turkishRecord.substring(pos2+1,pos1);
	    	pos2=turkishRecord.indexOf("|", pos1+1);
	    	resultSlot12 = turkishRecord.substring(pos1+1,pos2);
	    	pos1=turkishRecord.indexOf("|", pos2+1);
	    	resultSlot13 = turkishRecord.substring(pos2+1,pos1);
	    	pos2=turkishRecord.indexOf("|", pos1+1);
	    	resultSlot14 = turkishRecord.substring(pos1+1,pos2);
	    	pos1=turkishRecord.indexOf("|", pos2+1);
	    	resultSlot15 = turkishRecord.substring(pos2+1);
		}
		catch (Exception e) { showError(e.toString()); }
	}

	// Okuma tamponlarını, sonuç vektörlerini ve ana formdaki sonuçları temizler.
	private void clearState() {
        // Every reader only appends to these buffers, so each search must start from empty ones.
        // rawEntries, the resultSlot fields and selectedIndex are not touched here.
        label2.delete(0,label2.length());
        label3.delete(0,label3.length());
        label4.delete(0,label4.length());
        label5.delete(0,label5.length());
        label6.delete(0,label6.length());
        label7.delete(0,label7.length());
        label8.delete(0,label8.length());
        label9.delete(0,label9.length());
        label10.delete(0,label10.length());
        label11.delete(0,label11.length());
        label12.delete(0,label12.length());
        label13.delete(0,label13.length());
        label14.delete(0,label14.length());
        label15.delete(0,label15.length());
      	value0.delete(0,value0.length());
       	value1.delete(0,value1.length());
      	value2.delete(0,value2.length());
      	value3.delete(0,value3.length());
      	value4.delete(0,value4.length());
      	value5.delete(0,value5.length());
      	value6.delete(0,value6.length());
      	value7.delete(0,value7.length());
      	value8.delete(0,value8.length());
      	value9.delete(0,value9.length());
      	value10.delete(0,value10.length());
      	value11.delete(0,value11.length());
      	value12.delete(0,value12.length());
      	value13.delete(0,value13.length());
      	value14.delete(0,value14.length());
      	value15.delete(0,value15.length());
      	value16.delete(0,value16.length());
        // The searched word is cleared too, so a search started from a list after this shows its
        // not-found message without the word in front.
        currentWord = "";
		// The continue command belongs to automatic results on mainForm; searchAndShow adds it
		// again when it shows new buttons.
		mainForm.removeCommand(continueCommand);
        while (mainForm.size() > 1)
              mainForm.delete(mainForm.size()-1); // Siliyoruz.
		translations.removeAllElements(); // temizliyoruz...
		entries.removeAllElements(); // temizliyoruz...
		fieldCount = 0;
		// Asks the VM to collect the buffers and lists that are no longer referenced.
		System.gc();
    }

    // Hakkında sayfasını gösterir.
	private void showAbout() {
		StringItem developer = new StringItem("Geliştirici", "\nCan Demo", Item.HYPERLINK);
    	developer.setDefaultCommand(homepageCommand);
    	developer.setItemCommandListener(this);
    	StringItem aboutSponsor = new StringItem("\nSponsor","\nExampleHost",Item.HYPERLINK);
    	aboutSponsor.setDefaultCommand(siteCommand);
    	aboutSponsor.setItemCommandListener(this);
	    StringItem aboutVersion = new StringItem("\nCep Ingilizce "+versionName+" (31.07.2009)", "\nCep Ingilizce J2ME MIDP 2.0 destekleyen aygıtlar için hazırlanmış ücretsiz bir İngilizce > Türkçe, Türkçe > İngilizce sözlük uygulamasıdır.\nUygulama veri tabanında yaklaşık olarak İngilizce > Türkçe 40000\nTürkçe > İngilizce 30000 aranabilir kelime ve deyim bulunmaktadır.");
		// Sizes are shown in KB through integer division by 1024, so anything under 1 KB shows as
		// 0.
		StringItem aboutMemoryStats = new StringItem("Sistem Bilgisi","\nSanal Makine Belleği = "+(Runtime.getRuntime().totalMemory()/1024)+" KB\nBoş Bellek = "+(Runtime.getRuntime().freeMemory()/1024)+" KB\nKonfigürasyon = "+ System.getProperty("microedition.configuration") +"\nProfil = "+ System.getProperty("microedition.profiles") +"\nPlatform = "+ System.getProperty("microedition.platform") +"\nDil = "+ System.getProperty("microedition.locale") +"\nEkran = "+ Display.getDisplay(this).numColors() +" renk, "+ (Display.getDisplay(this).isColor() ?"Renkli":"Siyah beyaz") +" ekran.\nİstatistikler:");
		StringItem notes = new StringItem("\nNOT","\nCep Ingilizce uygulamasını kullandığınız için teşekkürler. :)\nUygulama zamanla daha da geliştirilecektir.\nEleştiri veya önerileriniz varsa aşağıdaki adreslerden bildirebilirsiniz. Güncellemeleri takip etmeyi unutmayın.");
	    StringItem contact = new StringItem("\nİletişim:"," Site ve e-posta");
	    StringItem homeSite = new StringItem("\nSite: www.devsite.example", "\nGeliştirici Sitesi - www.devsite.example", Item.HYPERLINK);
        homeSite.setDefaultCommand(homepageCommand);
        homeSite.setItemCommandListener(this);
        StringItem email = new StringItem("\nE-posta: ", "dev@devsite.example", Item.HYPERLINK);
        email.setDefaultCommand(emailCommand);
        email.setItemCommandListener(this);
	    StringItem updateContact = new StringItem("Güncelleme ve yeni program kontrolü için", " tıklayın.", Item.HYPERLINK);
    	updateContact.setDefaultCommand(updateCommand);
    	updateContact.setItemCommandListener(this);
		StringItem aboutLicence = new StringItem("Kullanım Sözleşmesi\n","\nTüm hakları saklıdır © Can Demo\nBu uygulamayı kullanarak aşağıdaki şartları kabul etmiş sayılıyorsunuz:\n - Kelime çevirilerinde hatalar olabilir. Aygıtınız üzerinde veya kelime karşılıklarındaki hatalar nedeniyle günlük yaşamınızda ortaya çıkabilecek hiçbir problemden program üreticisi sorumlu değildir.\n - Uygulamayı hiçbir şekilde ticari olarak satamaz gelir elde edemezsiniz, ancak ücretsiz olarak istediğiniz kadar dağıtabilirsiniz\n - Uygulamayı hiçbir şekilde değiştiremezsiniz. Ek özellik, öneri ya da yeni program istekleriniz için iletişime geçin.\n - Uygulamayı kullanarak bu şartları kabul etmiş sayılıyorsunuz.\n - Bundan başka:\n - Uygulamayı bir sınav esnasında kopya çekme amaçlı kullanmanızı tavsiye etmiyorum, hakkım helal değildir, geleceği yalan ve hile üstüne kurmamalıyız. :)\n - Araç kullanırken kullanmak dikkatinizi dağıtabileceği için tehlikelidir, kenara çekmeniz tavsiye edilir.\n - Uçak veya otobüste kullanacaksanız telefon kullanımı ile ilgili yasaklar olabilir, bunlara uyun. Telefonunuz destekliyorsa uçak modunda kullanabilirsiniz. İstek ve önerileriniz ya da program istekleriniz için iletişime geçin.\nNot: Program tam olarak ücretsiz değildir, dua ile çalışır, bilginize. :)\nSaygılar.\nCan Demo");

		// The loop keeps the first item. On the first call the form is empty, so the size test
		// below is true and the image is appended once; on later calls size() is 1 and the image
		// is kept rather than added again.
		while (aboutForm.size() > 1)
		       aboutForm.delete(aboutForm.size()-1); // Siliyoruz.

    	if (aboutForm.size() != 1) {
    		try {
    			String jpPic = "/res/JP2";
    			// A color display gets the other image resource; if loading fails, a text line
    			// takes the image's place at index 0.
    			if (Display.getDisplay(this).isColor()) jpPic = "/res/JP8";
                Image jp = Image.createImage(jpPic);
                aboutForm.append(jp);
    		}
    		catch (Exception e) {
    			aboutForm.append("Java Powered!!!");
    		}
    	}

        aboutForm.append(developer);
        aboutForm.append(aboutSponsor);
	    aboutForm.append(aboutVersion);
		aboutForm.append(aboutMemoryStats);
		// The two counters that searchAndShow raises for searches from the search box, one for
		// each direction.
		aboutForm.append("\nİng > Tr Arama Sayısı : "+AdHelper.readRecordOne());
		aboutForm.append("\nTr > İng Arama Sayısı : "+AdHelper.readRecordTwo());
		aboutForm.append(notes);
	    aboutForm.append(contact);
        aboutForm.append(homeSite);
        aboutForm.append(email);
	    aboutForm.append(updateContact);
        aboutForm.append(aboutLicence);
		// otherCommand on this form leads back to the menu.
		aboutForm.addCommand(otherCommand);
		aboutForm.setCommandListener(this);
	   	Display.getDisplay(this).setCurrent(aboutForm);
    }

    /**
     * The stores are closed while paused; each close reports its own error if the store is already
     * closed.
     */
    public void pauseApp() {
    	// Program duraklatılırken RecordStore'ları kapatıyoruz.
    	closeWordStore();
    	AdHelper.closeStore();
    	closeIndexStore();
    }

    /**
     * Nothing is released here; the stores are closed in pauseApp and in showSplash.
     */
    public void destroyApp(boolean unconditional) {
    }

	// Çıkış: reklamı gösterir, SplashTask'ı zamanlar ve RecordStore'ları kapatır.
   	private void showSplash() {
   		timer = new Timer();
	    AdHelper.showAd(Display.getDisplay(this));
    	// The task runs 1251 ms later, while the stores are closed at once, before it runs.
    	timer.schedule(new SplashTask(this), 1251);
        closeWordStore();
    	AdHelper.closeStore();
    	closeIndexStore();
		System.out.println("Güle Güle!!!");
	}

    // Düzensiz fiiller bölümünü "arise" fiilinden başlatır.
    private void startVerbSearch() {
        clearState(); verbMode = 1;
        // nextCommand lets a verb's detail page step to the next row of the list.
        resultForm.addCommand(nextCommand);
        verbQuery = "arise";
        searchVerbs();
    }

	// Listedeki son dolu kelimeden itibaren aramayı sürdürür.
	private void showNextResult() {
		// In list modes the next query is the last slot that is not "Boş". In verb mode that verb
		// begins the next page; in common-words mode showEntry uses entryNumber instead, so a page
		// showing 31 to 45 continues at 45 to 59.
		if ((verbMode == 1) || (randomMode == 1)) {
			// Sondan başa doğru ilk dolu slotu buluyoruz.
			if (resultSlot15.compareTo("Boş") != 0)
	        	query = resultSlot15;
	        else if (resultSlot14.compareTo("Boş") != 0)
	        	query = resultSlot14;
	        else if (resultSlot13.compareTo("Boş") != 0)
	        	query = resultSlot13;
	        else if (resultSlot12.compareTo("Boş") != 0)
	        	query = resultSlot12;
	        else if (resultSlot11.compareTo("Boş") != 0)
	        	query = resultSlot11;
	        else if (resultSlot10.compareTo("Boş") != 0)
	        	query = resultSlot10;
	        else if (resultSlot9.compareTo("Boş") != 0)
	        	query = resultSlot9;
	        else if (resultSlot8.compareTo("Boş") != 0)
	        	query = resultSlot8;
	        else if (resultSlot7.compareTo("Boş") != 0)
	        	query = resultSlot7;
	        else if (resultSlot6.compareTo("Boş") != 0)
	        	query = resultSlot6;
	        else if (resultSlot5.compareTo("Boş") != 0)
	        	query = resultSlot5;
	        else if (resultSlot4.compareTo("Boş") != 0)
	        	query = resultSlot4;
	        else if (resultSlot3.compareTo("Boş") != 0)
	        	query = resultSlot3;
	        else if (resultSlot2.compareTo("Boş") != 0)
	        	query = resultSlot2;
	        else
	        	query = resultSlot1;

	        // The query is taken before clearing, because the next reader must start from empty
	        // buffers.
	        clearState();
		}
		else {
			// In dictionary mode the last real row becomes the new prefix, so the next page starts
			// with it. Row 0 is the fallback because only rows 1 to 6 can be marked "Boş".
			if (! rawEntries.elementAt(6).equals("Boş")) {
				query = rawEntries.elementAt(6).toString();
				clearState();
			}
			else if (! rawEntries.elementAt(5).equals("Boş")) {
				query = rawEntries.elementAt(5).toString();
				clearState();
			}
			else if (! rawEntries.elementAt(4).equals("Boş")) {
				query = rawEntries.elementAt(4).toString();
				clearState();
			}
			else if (! rawEntries.elementAt(3).equals("Boş")) {
				query = rawEntries.elementAt(3).toString();
				clearState();
			}
			else if (! rawEntries.elementAt(2).equals("Boş")) {
				query = rawEntries.elementAt(2).toString();
				clearState();
			}
			else if (! rawEntries.elementAt(1).equals("Boş")) {
				query = rawEntries.elementAt(1).toString();
				clearState();
			}
			else {
				query = rawEntries.elementAt(0).toString();
				clearState();
			}
		}

		// verbMode and randomMode pick the reader; otherwise the dictionary is searched again with
		// the new query.
		if (verbMode == 1) {
			verbQuery = query;
			searchVerbs();
		}
		else if (randomMode == 1){
			showEntry(entryNumber);
		}
		else {
			searchAndShow();
		}
	}

    // Veri tabanındaki özel karakterleri Türkçe harflere çevirir.
	private static String decodeTurkish(String str) {
		// Each placeholder character in the data files maps to one Turkish letter, for example
		// "k<z" becomes "kız". searchDatabase applies part of the reverse mapping to Turkish
		// queries.
		String result = str.replace('&', 'ç');
	    result = result.replace('[','ğ');
	    result = result.replace('<', 'ı');
	    result = result.replace('$', 'ş');
	    result = result.replace('*', 'ö');
	    result = result.replace('>', 'ü');
	    result = result.replace('I', 'İ');
	    return result;
	}

	// "değer1 = değer2" biçiminde birleştirir.
	private static String formatPair(Object value1, Object value2) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(value1);
		buffer.append(" = ");
		buffer.append(value2);
		return buffer.toString();
	}

    // İndeks dosyasından aranan kelimenin bulunduğu veri tabanı dosyasını bulur; bulunamazsa "yok" döner.
    private String searchDatabase() {
    	// database stays "yok" until a line matches; searchAndShow tests for that word.
    	String indexQuery = ""; String database = "yok";
		// Set when a fixed prefix already decides the Turkish data file, so the index scan is
		// skipped.
		boolean alreadyFetched = false;
    	try {
	    	   if (searchDirection == 1) {
   	              while (mainForm.size() > 1)
   	                   mainForm.delete(mainForm.size()-1); // Siliyoruz.
                  mainForm.append("Aranıyor...\n");
	    		  // English index lookups use the query unchanged; the values of the English index
	    		  // are resource paths.
	    		  indexQuery = query;
                  dataStream = getClass().getResourceAsStream("/db/entr.idks");
	    	   }
	    	   else {
   	               while (mainForm.size() > 1)
   	                   mainForm.delete(mainForm.size()-1); // Siliyoruz.
                   mainForm.append("Aranıyor...\n");
                   searchDirection = 2;
                   // Turkish letters in the query are changed to the placeholder characters the
                   // data uses; for example "kış" becomes "k<$". ç, ö and ü are left as they are.
                   query = query.replace('ğ', '[').replace('Ğ', '[').replace('ı', '<').replace('I', '<').replace('ş', '$').replace('Ş', '$').replace('-',' ');
		    	   // Three prefixes map straight to fixed data file numbers without reading the
		    	   // index; every other query uses the index with ö turned into o.
		    	   if (query.startsWith("ao"))
		    	       database = "4";
		    	   else if (query.startsWith("sö"))
		    		   database = "68";
		    	   else if (query.startsWith("kör"))
		    		   database = "47";
		    	   else
		    		   indexQuery = query.replace('ö', 'o');

		    	   if (database.compareTo("yok") == 0) {
		    	   	      dataStream = getClass().getResourceAsStream("/db/tren.idks");
		    	   }
		    	   else {
		    	   	  // database already holds the number, so the scan below is skipped.
		    	   	  alreadyFetched = true;
		    	   }
	    	   }

    		   if (! alreadyFetched) {
			      boolean cont = true; int readValue = 0;

		    	  if (searchDirection == 1) {
			    	  // Each index line is "key;value\n". The English scan stops at the first key
			    	  // that is not smaller than the query in string order: with keys "apple" and
			    	  // "banana", the query "ant" picks the first line.
			    	  while(cont) {
				    	 StringBuffer dataBuffer = new StringBuffer();
				    	 while (((readValue = dataStream.read()) != ';') && (readValue != -1)) {
				    		dataBuffer.append((char) readValue);
	                     }

					     // compareTo orders by char values, so the result depends on the line
					     // order of the index file.
					     if (indexQuery.compareTo(dataBuffer.toString()) <= 0)
					     {
					    	StringBuffer valuesBuffer = new StringBuffer();
					    	while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
					    		valuesBuffer.append((char) readValue);

					    	database = valuesBuffer.toString();

					    	cont = false;
					     }
					     else {
					     	while (((readValue = dataStream.read()) != 10)  && (readValue != -1));
					     }

					     // Reaching the end without a matching key shows the not-found message,
					     // and the method returns "yok".
					     if (readValue == -1) {
					    	 cont = false;

		   	                 while (mainForm.size() > 1)
		   	                       mainForm.delete(mainForm.size()-1); // Siliyoruz.
			                 mainForm.append(currentWord + notFoundSuffix);
			    	     }
				      }
		    	  }
		    	  else if (searchDirection == 2) {
			    	  while (cont) {
					     StringBuffer dataBuffer = new StringBuffer();
					     while(((readValue = dataStream.read()) != ';') && (readValue != -1))
							 dataBuffer.append((char) readValue);

					     // A Turkish line matches when the query starts with its key, for example
					     // key "ka" with "kalem"; the first such line in the file wins.
					     if (indexQuery.startsWith(dataBuffer.toString()))
					     {
					    	StringBuffer valuesBuffer = new StringBuffer();
						    while (((readValue = dataStream.read()) != 10) && (readValue != -1))
						    	valuesBuffer.append((char) readValue);

						    database = valuesBuffer.toString();

		                    cont = false;
					     }
					     else {
						     while (((readValue = dataStream.read()) != 10) && (readValue != -1));
					     }

					     if (readValue == -1) {
					    	 cont = false;

		   	                 while (mainForm.size() > 1)
		   	                       mainForm.delete(mainForm.size()-1); // Siliyoruz.
			                 mainForm.append(currentWord + notFoundSuffix);
			    	     }
				      }
		    	  }
		    	  // The index stream is closed only on the scan path; the fixed-prefix path never
		    	  // opens it.
		    	  dataStream.close();
		       }

	        }
            catch (Exception e) {
        	  	  showError(e.toString());
            }
        // Trimmed, so stray spaces or a carriage return before the newline do not end up in the
        // resource name that searchAndShow builds.
        return database.trim();
    }

    // Sorguyla başlayan kaydı veri tabanında arar ve sonuçları gösterir; bulunamazsa sözcüğün eklerini atarak yeniden dener.
    private void searchAndShow() {
    	// searchDatabase also writes the "Aranıyor..." line and any not-found message to mainForm,
    	// and searchAndShow then reads the chosen file.
    	String veritabanı = searchDatabase();
    	InputStream databaseStream;

	    // An English value is used as a full resource path; a Turkish value is a number placed
	    // into "/db/tren<n>.db".
	    if (searchDirection == 1) {
		    databaseStream = getClass().getResourceAsStream(veritabanı);
	    } else {
            databaseStream = getClass().getResourceAsStream("/db/tren"+veritabanı+".db");
	    }
	    // "yok" means searchDatabase already reported not found, so nothing is read.
	    if (!veritabanı.equals("yok")) {
	    	if (databaseStream == null) {
	    	 	  mainForm.append(veritabanı+" konumundaki veri tabanı öğesine erişilemiyor!!!");
	    	}

    	 try {
		      boolean cont = true; int readValue = 0;

		      // Data lines are "headword;text\n". The first headword that starts with the query
		      // opens a block, and the six lines after it are read as well whatever they contain,
		      // which gives seven rows; fieldCount reaches 7.
		      while (cont) {
			     StringBuffer dataBuffer = new StringBuffer();
			     while(((readValue = databaseStream.read()) != ';') && (readValue != -1))
			    	 dataBuffer.append((char) readValue);

			     String oneEntry = dataBuffer.toString();

			     if (oneEntry.startsWith(query)) {
				    while (((readValue = databaseStream.read()) != 10) && (readValue != -1))
				    	value1.append((char) readValue);

				    fieldCount++;

				    while (((readValue = databaseStream.read()) != ';')  && (readValue != -1))
				    	label2.append((char) readValue);

				    fieldCount++;

				    while (((readValue = databaseStream.read()) != 10)  && (readValue != -1))
				    	value2.append((char) readValue);

				    while (((readValue = databaseStream.read()) != ';')  && (readValue != -1))
				    	label3.append((char) readValue);

				    fieldCount++;

				    while (((readValue = databaseStream.read()) != 10)  && (readValue != -1))
				    	value3.append((char) readValue);

				    while (((readValue = databaseStream.read()) != ';')  && (readValue != -1))
				    	label4.append((char) readValue);

				    fieldCount++;

				    while (((readValue = databaseStream.read()) != 10)  && (readValue != -1))
				    	value4.append((char) readValue);

				    while (((readValue = databaseStream.read()) != ';')  && (readValue != -1))
				    	label5.append((char) readValue);

				    fieldCount++;

				    while (((readValue = databaseStream.read()) != 10)  && (readValue != -1))
				    	value5.append((char) readValue);

				    while (((readValue = databaseStream.read()) != ';')  && (readValue != -1))
				    	label6.append((char) readValue);

				    fieldCount++;

				    while (((readValue = databaseStream.read()) != 10)  && (readValue != -1))
				    	value6.append((char) readValue);

				    while (((readValue = databaseStream.read()) != ';')  && (readValue != -1))
				    	label7.append((char) readValue);

				    fieldCount++;

				    while (((readValue = databaseStream.read()) != 10)  && (readValue != -1))
				    	value7.append((char) readValue);

				    // A space is added after each text so that truncateLabel, which cuts at the
				    // last space, removes just that; for example "elma" becomes "elma " and then
				    // "elma" again.
				    value1.append(" ");
				    translations.addElement(decodeTurkish(value1.toString()));
				    value2.append(" ");
				    translations.addElement(decodeTurkish(value2.toString()));
				    value3.append(" ");
				    translations.addElement(decodeTurkish(value3.toString()));
				    value4.append(" ");
				    translations.addElement(decodeTurkish(value4.toString()));
				    value5.append(" ");
				    translations.addElement(decodeTurkish(value5.toString()));
				    value6.append(" ");
				    translations.addElement(decodeTurkish(value6.toString()));
				    value7.append(" ");
				    translations.addElement(decodeTurkish(value7.toString()));

   	                while (mainForm.size() > 1)
   	                       mainForm.delete(mainForm.size()-1); // Siliyoruz.

   	                // rawEntries is cleared here rather than in clearState, so showNextResult can
   	                // still read the previous page's rows before a new search starts.
   	                rawEntries.removeAllElements();

   	                // Otomatik modda sonuçları mainForm'a basıyoruz.
   	                if (autoSearch) {
	   	                // Automatic mode uses the headword as read from the file for row 0, while
	   	                // command mode uses the query; the two differ whenever the query is only a
	   	                // prefix.
	   	                rawEntries.addElement(decodeTurkish(oneEntry));
	   	                rawEntries.addElement(decodeTurkish(label2.toString()));
	           			rawEntries.addElement(decodeTurkish(label3.toString()));
	           			rawEntries.addElement(decodeTurkish(label4.toString()));
	   	                rawEntries.addElement(decodeTurkish(label5.toString()));
	           			rawEntries.addElement(decodeTurkish(label6.toString()));
	   	                rawEntries.addElement(decodeTurkish(label7.toString()));

	                    // Each entry reads "word = meaning " and is what the detail page shows.
	                    if (fieldCount >= 1) entries.addElement(formatPair(rawEntries.firstElement(), translations.firstElement()));
	                    if (fieldCount >= 2) entries.addElement(formatPair(rawEntries.elementAt(1), translations.elementAt(1)));
					    if (fieldCount >= 3) entries.addElement(formatPair(rawEntries.elementAt(2), translations.elementAt(2)));
					    if (fieldCount >= 4) entries.addElement(formatPair(rawEntries.elementAt(3), translations.elementAt(3)));
                        if (fieldCount >= 5) entries.addElement(formatPair(rawEntries.elementAt(4), translations.elementAt(4)));
					    if (fieldCount >= 6) entries.addElement(formatPair(rawEntries.elementAt(5), translations.elementAt(5)));
					    if (fieldCount == 7) entries.addElement(formatPair(rawEntries.elementAt(6), translations.elementAt(6)));

					    // Rows left empty near the end of the file become "Boş" in rawEntries and
					    // "" in entries; row 0 is not tested because it is the matched line.
					    if (rawEntries.elementAt(6).equals("")) {
						    rawEntries.setElementAt("Boş", 6);
						    entries.setElementAt("", 6);
					    }
		   	            if (rawEntries.elementAt(5).equals("")) {
						    rawEntries.setElementAt("Boş", 5);
						    entries.setElementAt("", 5);
					    }
		   	            if (rawEntries.elementAt(4).equals("")) {
		   	            	rawEntries.setElementAt("Boş", 4);
		   	            	entries.setElementAt("", 4);
		   	            }
		   	            if (rawEntries.elementAt(3).equals("")) {
		   	            	rawEntries.setElementAt("Boş", 3);
		   	            	entries.setElementAt("", 3);
		   	            }
		   	            if (rawEntries.elementAt(2).equals("")) {
		   	            	rawEntries.setElementAt("Boş", 2);
		   	            	entries.setElementAt("", 2);
		   	            }
		   	            if (rawEntries.elementAt(1).equals("")) {
		   	            	rawEntries.setElementAt("Boş", 1);
		   	            	entries.setElementAt("", 1);
		   	            }
		   	            // Each button shows the word as its label and a shortened meaning as its
		   	            // text; pressing it runs the item commandAction with the matching result
		   	            // command.
		   	            resultItem1 = new StringItem(rawEntries.firstElement().toString(), truncateLabel(translations.firstElement().toString()), Item.BUTTON);
		   	            resultItem1.setDefaultCommand(result1Command);
		   	            resultItem1.setItemCommandListener(this);
		   	            resultItem2 = new StringItem((rawEntries.elementAt(1)).toString(), truncateLabel(translations.elementAt(1).toString()), Item.BUTTON);
		   	            resultItem2.setDefaultCommand(result2Command);
		   	            resultItem2.setItemCommandListener(this);
                        resultItem3 = new StringItem((rawEntries.elementAt(2)).toString(), truncateLabel(translations.elementAt(2).toString()), Item.BUTTON);
		   	            resultItem3.setDefaultCommand(result3Command);
		   	            resultItem3.setItemCommandListener(this);
                        resultItem4 = new StringItem((rawEntries.elementAt(3)).toString(), truncateLabel(translations.elementAt(3).toString()), Item.BUTTON);
		   	            resultItem4.setDefaultCommand(result4Command);
		   	            resultItem4.setItemCommandListener(this);
                        resultItem5 = new StringItem((rawEntries.elementAt(4)).toString(), truncateLabel(translations.elementAt(4).toString()), Item.BUTTON);
		   	            resultItem5.setDefaultCommand(result5Command);
		   	            resultItem5.setItemCommandListener(this);
                        resultItem6 = new StringItem((rawEntries.elementAt(5)).toString(), truncateLabel(translations.elementAt(5).toString()), Item.BUTTON);
		   	            resultItem6.setDefaultCommand(result6Command);
		   	            resultItem6.setItemCommandListener(this);
                        resultItem7 = new StringItem((rawEntries.elementAt(6)).toString(), truncateLabel(translations.elementAt(6).toString()), Item.BUTTON);
		   	            resultItem7.setDefaultCommand(result7Command);
		   	            resultItem7.setItemCommandListener(this);
		   	            // Öğeleri ekliyoruz
		   	            mainForm.append(resultItem1);
		   	            mainForm.append(resultItem2);
		   	            mainForm.append(resultItem3);
		   	            mainForm.append(resultItem4);
		   	            mainForm.append(resultItem5);
		   	            mainForm.append(resultItem6);
		   	            mainForm.append(resultItem7);
		   	            // continueCommand loads the page that starts with the last real row; see
		   	            // showNextResult.
		   	            mainForm.addCommand(continueCommand);
		   	            // mainForm is set only when it is not already shown, since an automatic
		   	            // search normally runs while it is visible.
		   	            if (Display.getDisplay(this).getCurrent() != mainForm)
		   	                Display.getDisplay(this).setCurrent(mainForm);
		   	            databaseStream.close();

				        // Only searches from the search box raise a counter; in automatic mode,
				        // history is written when a result button is pressed.
				        if (pendingSearch == 1) {
				    	    if (searchDirection == 1)
				    	        AdHelper.incrementRecordOne();
				    	    else
				    		    AdHelper.incrementRecordTwo();
				        }
				        cont = false;
				   }
		   	       else {
		   	            // Komutlu modda sonuçları bir listede gösteriyoruz.
                        if (fieldCount >= 1) entries.addElement(decodeTurkish(query + " = "+ value1.toString()));
		                if (fieldCount >= 2) entries.addElement(decodeTurkish(label2.toString() + " = "+ value2.toString()));
		                if (fieldCount >= 3) entries.addElement(decodeTurkish(label3.toString() + " = "+ value3.toString()));
		                if (fieldCount >= 4) entries.addElement(decodeTurkish(label4.toString() + " = "+ value4.toString()));
		                if (fieldCount >= 5) entries.addElement(decodeTurkish(label5.toString() + " = "+ value5.toString()));
						if (fieldCount >= 6) entries.addElement(decodeTurkish(label6.toString() + " = "+ value6.toString()));
		                if (fieldCount == 7) entries.addElement(decodeTurkish(label7.toString() + " = "+ value7.toString()));

		                // Row 0 is the query itself rather than the headword from the file, and
		                // the first history item below takes this value.
		                rawEntries.addElement(decodeTurkish(query));
		                rawEntries.addElement(decodeTurkish(label2.toString()));
		                rawEntries.addElement(decodeTurkish(label3.toString()));
		                rawEntries.addElement(decodeTurkish(label4.toString()));
		                rawEntries.addElement(decodeTurkish(label5.toString()));
		                rawEntries.addElement(decodeTurkish(label6.toString()));
   	                    rawEntries.addElement(decodeTurkish(label7.toString()));

					    if (rawEntries.elementAt(6).equals("")) {
						    rawEntries.setElementAt("Boş", 6);
						    entries.setElementAt("", 6);
					    }
		   	            if (rawEntries.elementAt(5).equals("")) {
						    rawEntries.setElementAt("Boş", 5);
						    entries.setElementAt("", 5);
					    }
		   	            if (rawEntries.elementAt(4).equals("")) {
		   	            	rawEntries.setElementAt("Boş", 4);
		   	            	entries.setElementAt("", 4);
		   	            }
		   	            if (rawEntries.elementAt(3).equals("")) {
		   	            	rawEntries.setElementAt("Boş", 3);
		   	            	entries.setElementAt("", 3);
		   	            }
		   	            if (rawEntries.elementAt(2).equals("")) {
		   	            	rawEntries.setElementAt("Boş", 2);
		   	            	entries.setElementAt("", 2);
		   	            }
		   	            if (rawEntries.elementAt(1).equals("")) {
		   	            	rawEntries.setElementAt("Boş", 1);
		   	            	entries.setElementAt("", 1);
		   	            }
                        // The list shows the seven raw words, including "Boş" for empty rows, and
                        // a selection opens the detail from entries at the same index.
                        String[] curText = {rawEntries.firstElement().toString(), rawEntries.elementAt(1).toString(), rawEntries.elementAt(2).toString(), rawEntries.elementAt(3).toString(), rawEntries.elementAt(4).toString(), rawEntries.elementAt(5).toString(), rawEntries.elementAt(6).toString() };
		   	            resultList = new List("Sonuçlar",Choice.IMPLICIT,curText, resultIcons);

		   	            // Komutlar
		   	            resultList.addCommand(backCommand);
		   	            resultList.addCommand(continueCommand);
		   	            resultList.setCommandListener(this);
		   	            Display.getDisplay(this).setCurrent(resultList);
		   	            databaseStream.close();

				        if (pendingSearch == 1) {
				    	    if (searchDirection == 1)
				    	        AdHelper.incrementRecordOne();
				    	    else
				    		    AdHelper.incrementRecordTwo();
                            // A search from the box in command mode clears the input, stores the
                            // first row in history and resets the flag, so a later list search is
                            // not counted again.
                            wordInput.setString("");
				            addWordToRecord(rawEntries.firstElement());
				            pendingSearch = 0;
                        }
				        cont = false;
				   }
			     }
			     else {
						while(((readValue = databaseStream.read()) != 10) && (readValue != -1));
			     }

			     if (cont && readValue == -1) {
			    	 // The finished stream is closed; a retry opens a new one.
			    	 databaseStream.close();
			    	 if (searchDirection == 1) {
			    		 // Bulunamadıysa son kelimeyi ya da bilinen bir eki atıp baştan arıyoruz.
			    		 databaseStream = getClass().getResourceAsStream(veritabanı);
			    		 // The first rule that applies, in the written order, shortens the query,
			    		 // and the file is read again from the start. For example "happiness"
			    		 // becomes "happy"; "running" becomes "runn" and then "run" on the next
			    		 // pass. Every rule makes the query shorter, so the retries come to an
			    		 // end.
			    		 if (query.lastIndexOf(' ') != -1)
			    			 query = query.substring(0, query.lastIndexOf(' '));
			    		 else if (query.endsWith("iness"))
			    			 query = query.substring(0, query.length()-5).trim().concat("y");
			    		 else if (query.endsWith("ness"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("ious"))
			    			 query = query.substring(0, query.length()-4).concat("y");
			    		 else if (query.endsWith("able"))
			    			 query = query.substring(0, query.length()-4).concat("y");
			    		 else if (query.endsWith("ing"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("tion"))
			    			 query = query.substring(0, query.length()-3).concat("e");
			    		 else if (query.endsWith("ion"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("ive"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("less"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("ily"))
			    			 query = query.substring(0, query.length()-3).trim().concat("y");
			    		 else if (query.endsWith("ful"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("full"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("ity"))
			    			 query = query.substring(0, query.length()-3).concat("e");
			    		 else if (query.endsWith("ially"))
			    			 query = query.substring(0, query.length()-5);
			    		 else if (query.endsWith("ally"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("ly"))
			    			 query = query.substring(0, query.length()-2);
			    		 else if (query.endsWith("y"))
			    			 query = query.substring(0, query.length()-1);
			    		 else if (query.endsWith("ted"))
			    			 query = query.substring(0, query.length()-1);
			    		 else if (query.endsWith("ied"))
			    			 query = query.substring(0, query.length()-3).concat("y");
			    		 else if (query.endsWith("ed"))
			    			 query = query.substring(0, query.length()-2);
			    		 else if (query.endsWith("ial"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("ical"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("al"))
			    			 query = query.substring(0, query.length()-2);
			    		 else if (query.endsWith("ment"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("ent"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("ation"))
			    			 query = query.substring(0, query.length()-5).concat("e");
			    		 else if (query.endsWith("es"))
			    			 query = query.substring(0, query.length()-2);
			    		 else if (query.endsWith("ish"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("s"))
			    			 query = query.substring(0, query.length()-1);
			    		 else if (query.endsWith("ic"))
			    			 query = query.substring(0, query.length()-2);
			    		 else if (query.endsWith("ism"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("ist"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("er"))
			    			 query = query.substring(0, query.length()-2);
			    		 else if (query.endsWith("ship"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("oseous"))
			    			 query = query.substring(0, query.length()-6);
			    		 else if (query.endsWith("en"))
			    			 query = query.substring(0, query.length()-2);
			    		 else if (query.endsWith("n"))
			    			 query = query.substring(0, query.length()-1);
			    		 else if (query.endsWith("ise"))
			    			 query = query.substring(0, query.length()-1);
			    		 else if (query.endsWith("ize"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("ged"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("ging"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("gy"))
			    			 query = query.substring(0, query.length()-2);
			    		 else if (query.endsWith("like"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("ner"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("nest"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("alty"))
			    			 query = query.substring(0, query.length()-4);
			    		 else if (query.endsWith("age"))
			    			 query = query.substring(0, query.length()-3);
			    		 else if (query.endsWith("hood"))
			    			 query = query.substring(0, query.length()-4);
			    		 else {
			    			 // No rule applies, so the search stops and the not-found message is
			    			 // shown.
			    			 cont = false;
		   	                 while (mainForm.size() > 1)
		   	                       mainForm.delete(mainForm.size()-1); // Siliyoruz.
			                 mainForm.append(currentWord + notFoundSuffix);
			    		 }
			    	 }
			    	 else if (searchDirection == 2) {
			    		 cont = false;
	   	                 while (mainForm.size() > 1)
	   	                       mainForm.delete(mainForm.size()-1); // Siliyoruz.
		                 mainForm.append(currentWord + notFoundSuffix);
			    	 }
			    	 else
			    		 cont = false;
			     }
		      }
    	 }
    	 catch (Exception e) {
    		  	 showError(e.toString());
		  }
	    }
	}

	// 21 karakterden uzunsa kısaltır, değilse sondaki boşluğu atar.
	private static String truncateLabel(String value) {
         // Callers always append a trailing space first. A value of 21 or more chars keeps its
         // first 20 chars plus "...", so 24 chars become 23. A shorter value is cut at its last
         // space, so "elma " becomes "elma".
         StringBuffer shortened = new StringBuffer();
		 if (value != null) {
			 if (value.length() >= 21) {
                 shortened.append(value.substring(0,20)).append("...");
			 }
             else {
                int lastSpace = value.lastIndexOf(' ');
                shortened.append(value.substring(0,lastSpace));
			 }
		 }
         return shortened.toString();
	}

	// Seçilen sonucun ayrıntılarını resultForm'da gösterir.
	private void showResultDetail() {
		   String elementString = selectedResult.toString();
           // Deletes down to the placeholder at index 0 that startApp added, so only one detail
           // text is shown.
           while (resultForm.size() > 1)
               resultForm.delete(resultForm.size()-1); // Siliyoruz.

           if (verbMode == 1) {
                   // A verb entry looks like "arise = arose:arisen". The text before '=' is the
                   // infinitive, the text from two chars after '=' up to ':' is the simple past,
                   // and the rest is the past participle.
                   resultForm.append("Infinitive = "+ elementString.substring(0, equalsIndex = elementString.indexOf("=")) + "\nSimple Past = "+ elementString.substring(equalsIndex+2, colonIndex = elementString.indexOf(":"))+"\nPast Participle = "+ elementString.substring(colonIndex+1, elementString.length()));
           }
           else if (randomMode == 1) {
                outputText.delete(0,outputText.length());

        		// A common-word entry has the form "12;accept = A:B" and is shown as "accept; A",
        		// a newline, then "B".
        		separatorIndex = elementString.indexOf(";");
        		equalsIndex = elementString.indexOf("=");
             	colonIndex = elementString.indexOf(":");

                outputText.append(elementString.substring(separatorIndex+1, equalsIndex-1));
                outputText.append("; ");
                outputText.append(elementString.substring(equalsIndex+2, colonIndex));
                outputText.append("\n");
                outputText.append(elementString.substring(colonIndex+1));

                resultForm.append(outputText.toString());
                // İşaretleme için görüntülenen kelimenin "sıra;kelime" kısmı.
                inputValue = elementString.substring(0,equalsIndex-1);
           }
		   else {
        	   if (selectedResult == "") {
        		   selectedResult = "Lütfen 'Devam' komutunu kullanın.";
        	   }
        	   // The phonetic files hold English words, so the command is offered only in the
        	   // English to Turkish direction.
        	   if (searchDirection == 1)
        	       resultForm.addCommand(phoneticCommand);

        	   resultForm.append(selectedResult.toString());
		   }
           Display.getDisplay(this).setCurrent(resultForm);
	}

	// Listede seçilen sıradaki sonucu, boş değilse gösterir.
	private void showSelectedResult() {
        switch (selectedIndex)
        {
        // Row 0 is shown without the empty test because every builder fills it from the matched
        // line.
        case 0:
        	selectedResult = entries.elementAt(0);
        	showResultDetail();
        	break;
        case 1:
            selectedResult = entries.elementAt(1);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 2:
            selectedResult = entries.elementAt(2);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 3:
            selectedResult = entries.elementAt(3);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 4:
            selectedResult = entries.elementAt(4);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 5:
            selectedResult = entries.elementAt(5);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 6:
            selectedResult = entries.elementAt(6);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 7:
        	selectedResult = entries.elementAt(7);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 8:
        	selectedResult = entries.elementAt(8);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 9:
        	selectedResult = entries.elementAt(9);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 10:
        	selectedResult = entries.elementAt(10);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 11:
        	selectedResult = entries.elementAt(11);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 12:
        	selectedResult = entries.elementAt(12);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 13:
        	selectedResult = entries.elementAt(13);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        case 14:
        	selectedResult = entries.elementAt(14);
			if (! (selectedResult.equals("")) ) {
				showResultDetail();
			}
			break;
        default:
        	break;
       	}
	}

	// Düzensiz fiil araması yapar; fiil mastar olarak bulunamazsa diğer hallerinde arar.
	private void searchVerbs() {
		boolean cont = true; int readValue = 0;
		// Each line is "infinitive;forms\n", and the scan starts again from the top of the file on
		// every call.
		InputStream verbStream = getClass().getResourceAsStream("/db/irvb.db");

	    try {
		   while (cont) {
			 StringBuffer dataBuffer = new StringBuffer();
			 while(((readValue = verbStream.read()) != ';') && (readValue != -1))
				 dataBuffer.append((char) readValue);
			 verbLine = dataBuffer.toString();

			 // Verbs need an exact match rather than a prefix; the matched line and the fourteen
			 // lines after it make a page of fifteen rows.
			 if ( (verbQuery.compareTo(verbLine) == 0) ) {
			    while (((readValue = verbStream.read()) != 10) && (readValue != -1))
			    	value1.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label2.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value2.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label3.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value3.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label4.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value4.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label5.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value5.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label6.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value6.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label7.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value7.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label8.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value8.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label9.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value9.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label10.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value10.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label11.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value11.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label12.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value12.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label13.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value13.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label14.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value14.append((char) readValue);

			    while (((readValue = verbStream.read()) != ';')  && (readValue != -1))
			    	label15.append((char) readValue);

			    fieldCount++;

			    while (((readValue = verbStream.read()) != 10)  && (readValue != -1))
			    	value15.append((char) readValue);

   	            while (verbForm.size() > 1)
   	                   verbForm.delete(verbForm.size()-1); // Siliyoruz.

   	           // Any entries left from an earlier page are removed before this page's fifteen rows
   	           // are added.
   	           if (! entries.isEmpty()) entries.removeAllElements();

               if (fieldCount >= 1) entries.addElement(verbQuery + " = "+value1.toString());
               if (fieldCount >= 2) entries.addElement(formatPair(label2, value2));
               if (fieldCount >= 3) entries.addElement(formatPair(label3, value3));
               if (fieldCount >= 4) entries.addElement(formatPair(label4, value4));
		       if (fieldCount >= 5) entries.addElement(formatPair(label5, value5));
               if (fieldCount >= 6) entries.addElement(formatPair(label6, value6));
		       if (fieldCount >= 7) entries.addElement(formatPair(label7, value7));
		       if (fieldCount >= 8) entries.addElement(formatPair(label8, value8));
   	           if (fieldCount >= 9) entries.addElement(formatPair(label9, value9));
   	           if (fieldCount >= 10) entries.addElement(formatPair(label10, value10));
   	           if (fieldCount >= 11) entries.addElement(formatPair(label11, value11));
   	           if (fieldCount >= 12) entries.addElement(formatPair(label12, value12));
   	           if (fieldCount >= 13) entries.addElement(formatPair(label13, value13));
   	           if (fieldCount >= 14) entries.addElement(formatPair(label14, value14));
   	           if (fieldCount == 15) entries.addElement(formatPair(label15, value15));

               resultSlot1 = verbQuery;
               // Her sonucun "=" işaretinden önceki kısmını slota alıyoruz.
               resultSlot2=entries.elementAt(1).toString();resultSlot2=resultSlot2.substring(0, resultSlot2.indexOf("=")-1);
               // Each slot takes the entry text before " =", with the -1 removing the space; for
               // example "begin = began:begun" gives "begin".
               resultSlot3=entries.elementAt(2).toString();resultSlot3=resultSlot3.substring(0, resultSlot3.indexOf("=")-1);
               resultSlot4=entries.elementAt(3).toString();resultSlot4=resultSlot4.substring(0, resultSlot4.indexOf("=")-1);
               resultSlot5=entries.elementAt(4).toString();resultSlot5=resultSlot5.substring(0, resultSlot5.indexOf("=")-1);
               resultSlot6=entries.elementAt(5).toString();resultSlot6=resultSlot6.substring(0, resultSlot6.indexOf("=")-1);
               resultSlot7=entries.elementAt(6).toString();resultSlot7=resultSlot7.substring(0, resultSlot7.indexOf("=")-1);
               resultSlot8=entries.elementAt(7).toString();resultSlot8=resultSlot8.substring(0, resultSlot8.indexOf("=")-1);
               resultSlot9=entries.elementAt(8).toString();resultSlot9=resultSlot9.substring(0, resultSlot9.indexOf("=")-1);
               resultSlot10=entries.elementAt(9).toString();resultSlot10=resultSlot10.substring(0, resultSlot10.indexOf("=")-1);
               resultSlot11=entries.elementAt(10).toString();resultSlot11=resultSlot11.substring(0, resultSlot11.indexOf("=")-1);
               resultSlot12=entries.elementAt(11).toString();resultSlot12=resultSlot12.substring(0, resultSlot12.indexOf("=")-1);
               resultSlot13=entries.elementAt(12).toString();resultSlot13=resultSlot13.substring(0, resultSlot13.indexOf("=")-1);
               resultSlot14=entries.elementAt(13).toString();resultSlot14=resultSlot14.substring(0, resultSlot14.indexOf("=")-1);
               resultSlot15=entries.elementAt(14).toString();resultSlot15=resultSlot15.substring(0, resultSlot15.indexOf("=")-1);

               // Boş slotlara "Boş" yazılır ve karşılık gelen sonuç silinir.
		       if (resultSlot15.equals("")) {
		           // Rows read past the end of the file are empty; they get "Boş" in the list and
		           // "" in entries, so selecting them does nothing.
		           resultSlot15 = "Boş";
		           entries.setElementAt("", 14);
               }
		       if (resultSlot14.equals("")) {
		           resultSlot14 = "Boş";
		           entries.setElementAt("", 13);
               }
		       if (resultSlot13.equals("")) {
		           resultSlot13 = "Boş";
		           entries.setElementAt("", 12);
               }
		       if (resultSlot12.equals("")) {
		           resultSlot12 = "Boş";
		           entries.setElementAt("", 11);
               }
		       if (resultSlot11.equals("")) {
		           resultSlot11 = "Boş";
		           entries.setElementAt("", 10);
               }
		       if (resultSlot10.equals("")) {
		           resultSlot10 = "Boş";
		           entries.setElementAt("", 9);
               }
		       if (resultSlot9.equals("")) {
		           resultSlot9 = "Boş";
		           entries.setElementAt("", 8);
               }
		       if (resultSlot8.equals("")) {
		           resultSlot8 = "Boş";
		           entries.setElementAt("", 7);
               }
		       if (resultSlot7.equals("")) {
		           resultSlot7 = "Boş";
		           entries.setElementAt("", 6);
               }
		       if (resultSlot6.equals("")) {
		           resultSlot6 = "Boş";
		           entries.setElementAt("", 5);
               }
		       if (resultSlot5.equals("")) {
		           resultSlot5 = "Boş";
		           entries.setElementAt("", 4);
               }
		       if (resultSlot4.equals("")) {
		           resultSlot4 = "Boş";
		           entries.setElementAt("", 3);
               }
		       if (resultSlot3.equals("")) {
		           resultSlot3 = "Boş";
		           entries.setElementAt("", 2);
               }
		       if (resultSlot2.equals("")) {
		           resultSlot2 = "Boş";
		           entries.setElementAt("", 1);
               }

               String[] curText = {resultSlot1, resultSlot2, resultSlot3, resultSlot4, resultSlot5, resultSlot6, resultSlot7, resultSlot8, resultSlot9, resultSlot10, resultSlot11, resultSlot12, resultSlot13, resultSlot14, resultSlot15};

   	           // The verb list is built without icons.
   	           resultList = new List("Düzensiz Fiiller",Choice.IMPLICIT,curText,null);

   	           // Komutlar
   	           resultList.addCommand(backCommand);
   	           resultList.addCommand(continueCommand);
   	           // verbCommand on the list opens the verb search form.
   	           resultList.addCommand(verbCommand);
   	           resultList.setCommandListener(this);
   	           Display.getDisplay(this).setCurrent(resultList);
   	           // The input is cleared after a match, so the next visit to the verb form starts
   	           // empty.
   	           verbInput.setString("");

			   cont = false;
			   verbStream.close();
			 }
			 else {
						   while (((readValue = verbStream.read()) != 10) && (readValue != -1))
						          ;
			 }

			 // The first pass ends at the end of the file, which leaves readValue at -1 for the
			 // test below.
			 if (readValue == -1)
				 cont = false;
		   }

		   // No infinitive matched, so a second pass checks whether the query is one of the other
		   // forms of a verb.
		   if (readValue == -1) {
			   // Mastar olarak bulunamadı; fiilin geçmiş hallerinde arıyoruz.
			   cont = true;
			   // A new stream is opened because the first one has already reached its end.
			   verbStream = getClass().getResourceAsStream("/db/irvb.db");

			   while (cont) {
			     StringBuffer dataBuffer = new StringBuffer();
				 while (((readValue = verbStream.read()) != 10) && (readValue != -1))
					    dataBuffer.append((char) readValue);

				 verbLine = dataBuffer.toString();
				 int verbIndicator = verbLine.substring(verbLine.indexOf(";")).indexOf(verbQuery);

				 if (verbIndicator != -1) {
					 String seekingArea = verbLine.substring(verbLine.indexOf(";"));
					 // The match must start a form, so the char before it must be ';', '/' or ':'.
					 // For example "began" in ";began:begun" follows ';' and is accepted, while
					 // "gun" inside "begun" follows 'e' and is rejected.
					 separatorIndex = seekingArea.indexOf(verbQuery);
					 // Eşleşme bir hal başında olmalı (";", "/" ya da ":" sonrası).
					 if ( (seekingArea.substring(separatorIndex-1, separatorIndex).equals(";")) ||
					      (seekingArea.substring(separatorIndex-1, separatorIndex).equals("/")) ||
					      (seekingArea.substring(separatorIndex-1, separatorIndex).equals(":")) ){
						 cont = false;
						 retryVerbSearch();
					 }

				 }
			   }


		    }
		}
	    catch (Exception e) {
	    	// Not found is reported from here: when the second pass reaches the end, the empty
	    	// line it read has no ';', substring throws, and readValue is -1.
	    	if (readValue == -1) {
	              while (verbForm.size() > 1)
	                     verbForm.delete(verbForm.size()-1); // Siliyoruz.
	              verbInput.setString("");
	              verbForm.append(verbQuery + " bulunamadı, lütfen doğru yazdığınızdan ve bir düzensiz fiil olduğundan emin olun!!!");
	    	}
	    	else
	    		showError(e.toString());

	    	return;
	    }
		}

		// "değer1 = değer2" biçiminde birleştirir.
	   	private static String formatPair(StringBuffer value1, StringBuffer value2) {
		   	StringBuffer buffer = new StringBuffer();
			buffer.append(value1);
			buffer.append(" = ");
			buffer.append(value2);
		   	return buffer.toString();
	    }

	    // Bulunan satırın mastarıyla fiil aramasını yeniden başlatır.
	   	private void retryVerbSearch() {
	   		// verbLine still holds the line the second pass matched, so its infinitive becomes the
	   		// new exact query for searchVerbs.
	   		verbQuery = verbLine.substring(0, verbLine.indexOf(";"));
	   		searchVerbs();
	   	}


	   	private void showError(String errorDescription) {
    		  // Shows the error text in an alert; an Alert set on its own returns to the screen
    		  // that was current once it is dismissed.
    		  Alert alert = new Alert("Hata");
    		  alert.setType(AlertType.ERROR);
    		  alert.setString("Bir problem oluştu:\n" + errorDescription);
    		  Display.getDisplay(this).setCurrent(alert);
		}

		// Bilinesi kelimelerde verilen sıra numarasından başlayan 15 kelimeyi listeler.
		private void showEntry(int entryLocation) {
    	    // Positions above 2500 are clamped to 2500, the last entry; the value is then searched
    	    // as text.
    	    if (entryLocation > 2500) entryLocation = 2500;
            query = Integer.toString(entryLocation);
        	boolean cont = true; int readValue = 0;
        	InputStream dataStream;

        	// Positions up to 1257 are looked up in the first file and higher ones in the second.
        	if (entryLocation <= 1257) {
        		dataStream = getClass().getResourceAsStream("/db/ew1.db");
        	}
        	else {
                dataStream = getClass().getResourceAsStream("/db/ew2.db");
        	}
        	try {
       	       while (cont) {
    		     StringBuffer dataBuffer = new StringBuffer();
    			 // Each line is "number;word:text\n", and the key read up to ':' includes both the
    			 // number and the word.
    			 while (((readValue = dataStream.read()) != ':') && (readValue != -1))
    					dataBuffer.append((char) readValue);
    			 verbLine = dataBuffer.toString();

    			 // The first key that starts with the digits wins, so the result depends on line
    			 // order: "12" is also a prefix of "120;…".
    			 if (verbLine.startsWith(query)) {
    					while (((readValue = dataStream.read()) != 10) && (readValue != -1))
					        value1.append((char) readValue);
					    fieldCount++;

					    while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
					    	label2.append((char) readValue);
					    fieldCount++;

					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
					        value2.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label3.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value3.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label4.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value4.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label5.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value5.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label6.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value6.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label7.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value7.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label8.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value8.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label9.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value9.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label10.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value10.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label11.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value11.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label12.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value12.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label13.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value13.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label14.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value14.append((char) readValue);
				        while (((readValue = dataStream.read()) != ':')  && (readValue != -1))
				        	label15.append((char) readValue);
					    fieldCount++;
					    while (((readValue = dataStream.read()) != 10)  && (readValue != -1))
				            value15.append((char) readValue);

	   	                // Cleared again because the seven-row dictionary reader may have filled it
	   	                // before this page.
	   	                translations.removeAllElements();
	   	                translations.addElement(decodeTurkish(value1.toString()));
	   	                translations.addElement(decodeTurkish(value2.toString()));
	   	                translations.addElement(decodeTurkish(value3.toString()));
	   	                translations.addElement(decodeTurkish(value4.toString()));
	   	                translations.addElement(decodeTurkish(value5.toString()));
	   	                translations.addElement(decodeTurkish(value6.toString()));
	   	                translations.addElement(decodeTurkish(value7.toString()));
	   	                translations.addElement(decodeTurkish(value8.toString()));
	   	                translations.addElement(decodeTurkish(value9.toString()));
	   	                translations.addElement(decodeTurkish(value10.toString()));
	   	                translations.addElement(decodeTurkish(value11.toString()));
	   	                translations.addElement(decodeTurkish(value12.toString()));
	   	                translations.addElement(decodeTurkish(value13.toString()));
	   	                translations.addElement(decodeTurkish(value14.toString()));
	   	                translations.addElement(decodeTurkish(value15.toString()));

	   	                resultSlot1 = decodeTurkish(verbLine);
	   	                resultSlot2 = label2.toString();
		                resultSlot3 = label3.toString();
		                resultSlot4 = label4.toString();
		                resultSlot5 = label5.toString();
		                resultSlot6 = label6.toString();
	   	                resultSlot7 = label7.toString();
	   	                resultSlot8 = label8.toString();
		                resultSlot9 = label9.toString();
		                resultSlot10 = label10.toString();
		                resultSlot11 = label11.toString();
		                resultSlot12 = label12.toString();
	   	                resultSlot13 = label13.toString();
	   	                resultSlot14 = label14.toString();
		                resultSlot15 = label15.toString();

	   	                // Sonuçları vektöre yerleştirip son sıra numarasını hesaplıyoruz.
	   	                entries.removeAllElements();
	   	                if (fieldCount >= 1) {
	   	                	entries.addElement(formatPair(resultSlot1, translations.firstElement()));
	   	                    // The key starts with the number, so the query's first digits up to
	   	                    // the position of ';' give it back. For example "12" with "12;accept"
	   	                    // gives 12, and fourteen increments make entryNumber 26.
	   	                    entryNumber = Integer.parseInt(query.substring(0, resultSlot1.indexOf(";")));
	   	                }
	   	                if (fieldCount >= 2) {
	   	                	entries.addElement(formatPair(resultSlot2, translations.elementAt(1)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 3) {
	   	                	entries.addElement(formatPair(resultSlot3, translations.elementAt(2)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 4) {
	   	                	entries.addElement(formatPair(resultSlot4, translations.elementAt(3)));
	   	                    entryNumber++;
	   	                }
	   	                if (fieldCount >= 5) {
	   	                	entries.addElement(formatPair(resultSlot5, translations.elementAt(4)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 6) {
	   	                	entries.addElement(formatPair(resultSlot6, translations.elementAt(5)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 7) {
	   	                	entries.addElement(formatPair(resultSlot7, translations.elementAt(6)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 8) {
	   	                	entries.addElement(formatPair(resultSlot8, translations.elementAt(7)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 9) {
	   	                	entries.addElement(formatPair(resultSlot9, translations.elementAt(8)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 10) {
	   	                	entries.addElement(formatPair(resultSlot10, translations.elementAt(9)));
	   	                    entryNumber++;
	   	                }
	   	                if (fieldCount >= 11) {
	   	                	entries.addElement(formatPair(resultSlot11, translations.elementAt(10)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 12) {
	   	                	entries.addElement(formatPair(resultSlot12, translations.elementAt(11)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount >= 13) {
	   	                	entries.addElement(formatPair(resultSlot13, translations.elementAt(12)));
	   	                    entryNumber++;
	   	                }
	   	                if (fieldCount >= 14) {
	   	                	entries.addElement(formatPair(resultSlot14, translations.elementAt(13)));
	   	                	entryNumber++;
	   	                }
	   	                if (fieldCount == 15) {
	   	                	entries.addElement(formatPair(resultSlot15, translations.elementAt(14)));
	   	                	entryNumber++;
	   	                }

	   	                // "sıra;kelime" biçimini "sıra = kelime" biçimine çeviriyoruz.
		                resultSlot1 = formatEntry(resultSlot1);
		                // The slots now hold display text such as "12 = accept", while entries
		                // keep the raw "12;accept = …" that showResultDetail parses.
		                resultSlot2 = formatEntry(resultSlot2);
		                resultSlot3 = formatEntry(resultSlot3);
		                resultSlot4 = formatEntry(resultSlot4);
		                resultSlot5 = formatEntry(resultSlot5);
		                resultSlot6 = formatEntry(resultSlot6);
		                resultSlot7 = formatEntry(resultSlot7);
		                resultSlot8 = formatEntry(resultSlot8);
		                resultSlot9 = formatEntry(resultSlot9);
		                resultSlot10 = formatEntry(resultSlot10);
		                resultSlot11 = formatEntry(resultSlot11);
		                resultSlot12 = formatEntry(resultSlot12);
		                resultSlot13 = formatEntry(resultSlot13);
		                resultSlot14 = formatEntry(resultSlot14);
		                resultSlot15 = formatEntry(resultSlot15);

	   	                // Boş slotlara "Boş" yazılır ve karşılık gelen sonuç silinir.
			            if (resultSlot15.equals("")) {
				            // Empty rows become "Boş" and their entries become "", so
				            // showSelectedResult ignores them.
				            resultSlot15 = "Boş";
				            entries.setElementAt("", 14);
		                }
			            if (resultSlot14.equals("")) {
				            resultSlot14 = "Boş";
				            entries.setElementAt("", 13);
		                }
	   	                if (resultSlot13.equals("")) {
					        resultSlot13 = "Boş";
					        entries.setElementAt("", 12);
				        }
		   	            if (resultSlot12.equals("")) {
		   	            	resultSlot12 = "Boş";
					        entries.setElementAt("", 11);
				        }
		   	            if (resultSlot11.equals("")) {
		   	            	resultSlot11 = "Boş";
					        entries.setElementAt("", 10);
				        }
		   	            if (resultSlot10.equals("")) {
		   	            	resultSlot10 = "Boş";
					        entries.setElementAt("", 9);
				        }
		   	            if (resultSlot9.equals("")) {
		   	            	resultSlot9 = "Boş";
					        entries.setElementAt("", 8);
				        }
		   	            if (resultSlot8.equals("")) {
		   	            	resultSlot8 = "Boş";
				            entries.setElementAt("", 7);
			            }
		   	            if (resultSlot7.equals("")) {
						    resultSlot7 = "Boş";
						    entries.setElementAt("", 6);
					    }
		   	            if (resultSlot6.equals("")) {
						    resultSlot6 = "Boş";
						    entries.setElementAt("", 5);
					    }
		   	            if (resultSlot5.equals("")) {
		   	            	resultSlot5 = "Boş";
		   	            	entries.setElementAt("", 4);
		   	            }
		   	            if (resultSlot4.equals("")) {
		   	            	resultSlot4 = "Boş";
		   	            	entries.setElementAt("", 3);
		   	            }
		   	            if (resultSlot3.equals("")) {
		   	            	resultSlot3 = "Boş";
		   	            	entries.setElementAt("", 2);
		   	            }
		   	            if (resultSlot2.equals("")) {
		   	            	resultSlot2 = "Boş";
		   	            	entries.setElementAt("", 1);
		   	            }


	   	                String[] curText = {resultSlot1, resultSlot2, resultSlot3, resultSlot4, resultSlot5, resultSlot6, resultSlot7, resultSlot8, resultSlot9, resultSlot10, resultSlot11, resultSlot12, resultSlot13, resultSlot14, resultSlot15};

				        // The list is built without icons; a selection goes to the first SELECT
				        // branch of commandAction, which shows the row's detail.
				        resultList = new List("Bilinesi kelimeler",Choice.IMPLICIT,curText,null);

			            // Komutlar
				        resultList.addCommand(continueCommand);
				        resultList.addCommand(randomCommand);
				        resultList.addCommand(orderCommand);
				        resultList.addCommand(backCommand);
				        resultList.addCommand(markedListCommand);
		                resultList.setCommandListener(this);
		                // The mark command is attached to resultForm so detail pages opened from
		                // this list can mark their word.
		                resultForm.addCommand(markCommand);
		                Display.getDisplay(this).setCurrent(resultList);
				        cont = false;
				        dataStream.close();
				        return;
				     }
				     else {
							while(((readValue = dataStream.read()) != 10) && (readValue != -1));
				     }

				     // Reaching the end of the file without a match just ends the loop, and the
				     // screen stays as it was.
				     if (readValue == -1)
				    	 cont = false;
        	    }
        	}
            catch (Exception e) {
          	  	  showError(e.toString());
            }
		}

		// "sıra;kelime" biçimini "sıra = kelime" biçimine çevirir.
		private static String formatEntry(String value) {
		   	// Splits at the first ';'; for example "12;accept" becomes "12 = accept".
		   	int index = value.indexOf(";");
		   	StringBuffer buffer = new StringBuffer();
			buffer.append(value.substring(0,index));
		    buffer.append(" = ");
			buffer.append(value.substring(index+1));
			return buffer.toString();
	    }

		private void openIndexStore() {
       		// Reopens the same store on each use; if opening fails, the message says the app
       		// carries on, and the field keeps its earlier value.
       		try { indexStore = RecordStore.openRecordStore("iDB", true); }
       		catch (Exception e) {
       			showError("Veri tabanı bağlantısı açılamadı ama yine de devam edilecek.");
       		}
		}

		private void closeIndexStore() {
			// Any exception from closing, including closing an already closed store, is ignored.
			try { indexStore.closeRecordStore(); }
			catch (Exception e) {
   			}
		}

	   	// İşaretli kelimeler deposunda tek kayıt olmasını sağlar; boşsa varsayılan kaydı ekler.
		private void ensureIndexRecords() {
     	    try {
     	    	// An empty store gets the default record, which must become record 1 because
     	    	// loadMarkedRecord and markCommand always use ID 1.
     	    	if (indexStore.getNumRecords() == 0) {
			        ByteArrayOutputStream byteOutputStreamOne = new ByteArrayOutputStream();
			        DataOutputStream dataOutStreamOne = new DataOutputStream(byteOutputStreamOne);
			        // Fifteen "number;word" entries are joined by '|', with no trailing '|',
			        // like the history defaults.
			        String indexValue = "1;abandon|2;ability|3;able|4;aboard|5;about|6;above|7;abroad|8;absence|9;absent|10;absolute|11;absurd|12;accept|13;accident|14;accommodate|15;accommodation";
			        dataOutStreamOne.writeUTF(indexValue);

			        byte[] byteArrayOne = byteOutputStreamOne.toByteArray();

			        indexStore.addRecord(byteArrayOne, 0, byteArrayOne.length);
		            }
     	    	else if (indexStore.getNumRecords() > 1) {
     	    		// More than one record means the layout is not the one expected, so the store
     	    		// is closed, deleted, reopened and seeded again.
     	    		closeIndexStore();
     	    		deleteIndexStore();
     	    		openIndexStore();
     	    		ensureIndexRecords();
		             }
     	        }
                catch (RecordStoreNotOpenException e) {
           	    	// If the store was closed, it is opened and the check runs again.
           	    	openIndexStore();
           	    	ensureIndexRecords();
           	}
		        catch (Exception e) {
		            }
	    	}

		// İndeks store'u siliyoruz
		private static void deleteIndexStore() {
	   	    // Deletes the store only when this suite owns any stores; errors are ignored.
	   	    if (RecordStore.listRecordStores() != null) {
		        try { RecordStore.deleteRecordStore("iDB"); }
		        catch (Exception e) {
		        }
		    }
		}

		// İşaretli kelimeler kaydını yüklüyoruz.
		private void loadMarkedRecord() {
			try {
			    // Reads record 1 as a single UTF string; on failure markedRecord keeps its
			    // previous value, which is null before the first load.
			    byte[] resultsBuffer = indexStore.getRecord(1);
			    ByteArrayInputStream byteInputStream = new ByteArrayInputStream(resultsBuffer);
			    DataInputStream dis = new DataInputStream(byteInputStream);
			    markedRecord = dis.readUTF();
			}
			catch (Exception e) {
			}
		}

        // İşaretli kelimeler kaydını "|" ile bölüp slotlara dağıtır.
		private void parseMarkedRecord() {
			try {
		    	int pos1,pos2;
		    	// The same two-cursor walk as the history parsers; the slots keep raw
		    	// "number;word" so a selection can parse the number.
		    	pos1=markedRecord.indexOf("|");

		    	resultSlot1 = markedRecord.substring(0, pos1);
		    	pos2=markedRecord.indexOf("|", pos1+1);
		    	resultSlot2 = markedRecord.substring(pos1+1,pos2);
		    	pos1=markedRecord.indexOf("|", pos2+1);
		    	resultSlot3 = markedRecord.substring(pos2+1,pos1);
		    	pos2=markedRecord.indexOf("|", pos1+1);
		    	resultSlot4 = markedRecord.substring(pos1+1,pos2);
		    	pos1=markedRecord.indexOf("|", pos2+1);
		    	resultSlot5 = markedRecord.substring(pos2+1,pos1);
		    	pos2=markedRecord.indexOf("|", pos1+1);
		    	resultSlot6 = markedRecord.substring(pos1+1,pos2);
		    	pos1=markedRecord.indexOf("|", pos2+1);
		    	resultSlot7 = markedRecord.substring(pos2+1,pos1);
		    	pos2=markedRecord.indexOf("|", pos1+1);
		    	resultSlot8 = markedRecord.substring(pos1+1,pos2);
		    	pos1=markedRecord.indexOf("|", pos2+1);
		    	resultSlot9 = markedRecord.substring(pos2+1,pos1);
		    	pos2=markedRecord.indexOf("|", pos1+1);
		    	resultSlot10 = markedRecord.substring(pos1+1,pos2);
		    	pos1=markedRecord.indexOf("|", pos2+1);
		    	resultSlot11 = markedRecord.substring(pos2+1,pos1);
		    	pos2=markedRecord.indexOf("|", pos1+1);
		    	resultSlot12 = markedRecord.substring(pos1+1,pos2);
		    	pos1=markedRecord.indexOf("|", pos2+1);
		    	resultSlot13 = markedRecord.substring(pos2+1,pos1);
		    	pos2=markedRecord.indexOf("|", pos1+1);
		    	resultSlot14 = markedRecord.substring(pos1+1,pos2);
		    	pos1=markedRecord.indexOf("|", pos2+1);
		    	resultSlot15 = markedRecord.substring(pos2+1);
			}
			catch (Exception e) {
    		  	 showError(e.toString());
			}
		}

		// Kelimenin fonetik yazımını ilk harfine göre seçilen dosyada arar ve bir uyarıda gösterir.
		private void showPhonetic(String lookFor) {
			outputText.delete(0, outputText.length());
			// The file is chosen by the word's first char; for example "apple" is looked up in
			// "/db/ph/pdb.a".
			outputText.append("/db/ph/pdb.");
			outputText.append(lookFor.substring(0,1));
			InputStream phoneticDb = getClass().getResourceAsStream(outputText.toString());
        	boolean cont = true; int readValue = 0;

        	try {
        		outputText.delete(0, outputText.length());
        		outputText.append(lookFor);
        		// lookupNumber works here as a found flag, set to 1 once a key matches.
        		lookupNumber = 0;
				while (cont) {
					 // Each line is "key,phonetic\n", and the key is read up to the comma.
					 StringBuffer valuesBuffer = new StringBuffer();
					 while (((readValue = phoneticDb.read()) != ',')  && (readValue != -1))
					    valuesBuffer.append((char) readValue);
					 String phoneticKey = valuesBuffer.toString();

					 // Every line whose key equals the word appends " = " and its text, so several
					 // matching lines in a row all appear.
					 if ( phoneticKey.compareTo(lookFor) == 0 ) {
						  outputText.append(" = ");
						  while ( ((readValue = phoneticDb.read()) != 10) && (readValue != -1) )
							     outputText.append((char) readValue);
						  lookupNumber=1;
					 }
					 else {
						    while (((readValue = phoneticDb.read()) != 10) && (readValue != -1));
					 }

					 // Eşleşmelerin ardından başka bir kelimeye geçildiğinde duruyoruz.
					 if ( (lookupNumber==1) && !(phoneticKey.startsWith(lookFor)) ) {
			    	 cont = false;
				     // Past the matches, a buffer longer than the word means something was found,
				     // so readValue is set to 0 and the not-found text is skipped; otherwise it
				     // becomes -1 and the text below is added.
				     if ( outputText.length() != lookFor.length() )
				    	 readValue=0; else readValue=-1;
					 }

					 if (readValue == -1) {
					     cont = false;
		   	             outputText.append(" fonetik veri tabanında bulunamadı.");
			    	 }

				}
				phoneticDb.close();

				Alert phoneticAlert = new Alert("Fonetik karşılık");
				phoneticAlert.setString(outputText.toString());
				// The two-argument setCurrent shows the alert and then returns to resultForm.
				Display.getDisplay(this).setCurrent(phoneticAlert, resultForm);
			}
            catch (Exception e) {
           	  	  // A char with no matching file gives a null stream, whose first read throws and
           	  	  // lands here.
           	  	  showError("Bulunamadı, bir harf dışında bir karakter arandı veya bir veri tabanı problemi oluştu.");
            }
		}

	    public void sonucGetirmeAyarKaydiAc() {
		    try { settingsStore = RecordStore.openRecordStore("sgaDB", true); }
        	catch (Exception e) { showError(e.toString()); }
		}

		public void sonucGetirmeAyarKaydiKapat() {
			try { settingsStore.closeRecordStore(); }
        	catch (Exception e) { showError(e.toString()); }
		}

	    // Kayıtlı değer "0" ise komutlu (false), aksi halde otomatik (true) döner.
	    public boolean sonucGetirmeAyarKaydiOku() {
	        // Starts as automatic, so a failed read still yields automatic mode.
	        boolean autoMode = true;
	    	try {
			   byte[] resultsBuffer = settingsStore.getRecord(1);
			   ByteArrayInputStream byteInputStream = new ByteArrayInputStream(resultsBuffer);
			   DataInputStream dis = new DataInputStream(byteInputStream);
			   if (dis.readUTF().compareTo("0") == 0)
                      autoMode = false;
			   else
				   autoMode = true;
	    	}
        	catch (Exception e) { showError(e.toString());}
        	return autoMode;
	    }

	    // Ayar kaydı yoksa varsayılan olarak otomatik modu ("1") ekler.
	    public void sonucGetirmeAyarKontrolEt() {
    	    try {
    	    	// The store is left open; startApp closes it after its own read.
    	    	sonucGetirmeAyarKaydiAc();
				if (settingsStore.getNumRecords() < 1) {
				        ByteArrayOutputStream byteOutputStreamOne = new ByteArrayOutputStream();
				        DataOutputStream dataOutStreamOne = new DataOutputStream(byteOutputStreamOne);
				        String defaultValue1 = "1";
				        dataOutStreamOne.writeUTF(defaultValue1);
				        byte[] byteArrayOne = byteOutputStreamOne.toByteArray();

				        settingsStore.addRecord(byteArrayOne, 0, byteArrayOne.length);
				}
            }
	        catch (Exception e) {
	        	showError(e.toString());
            }
        }

	    // Seçilen modu kaydeder ve arama komutunu buna göre ekler ya da kaldırır.
	    public void sonucGetirmeAyarKaydet(boolean enabled) {
           	sonucGetirmeAyarKaydiAc();
    	    try {
    	    	if (enabled) {
    	    		// The same strings that sonucGetirmeAyarKaydiOku compares with; the search
    	    		// command is needed only in command mode.
    	    		inputValue = "1";
    	    		mainForm.removeCommand(searchCommand);
    	    	}
    	    	else {
    	    		inputValue = "0";
	   	        	mainForm.addCommand(searchCommand);
    	    	}
			    ByteArrayOutputStream byteOutputStreamOne = new ByteArrayOutputStream();
			    DataOutputStream dataOutStreamOne = new DataOutputStream(byteOutputStreamOne);
			    dataOutStreamOne.writeUTF(inputValue);
			    byte[] byteArrayOne = byteOutputStreamOne.toByteArray();
			    // Record 1 is overwritten; sonucGetirmeAyarKontrolEt added it at startup if the
			    // store was empty.
			    settingsStore.setRecord(1, byteArrayOne, 0, byteArrayOne.length);
			    sonucGetirmeAyarKaydiKapat();
			    // autoSearch changes at once, so the next keystroke in the word field follows the
			    // new mode.
			    autoSearch = enabled;
    	   	    Alert changedSGA = new Alert("Kayıt başarılı!");
    	   	    String sgaMode = "Komutlu";
    	   	    if (autoSearch)
                    sgaMode = "Otomatik";

    	   	    changedSGA.setString(sgaMode + " arama seçimi kaydedildi.");
		   		Display.getDisplay(this).setCurrent(changedSGA);
    	    }
    	    catch (Exception e) {
			   showError(e.toString() + "\nAyarlar güncellenemedi.");
    	    }
	    }

        // Diğer sınıfların kullandığı erişim metotları.
        static void clearStateFor(CepIngilizce owner) {
        	owner.clearState();
        }

        static TextField getWordInput(CepIngilizce owner) {
        	return owner.wordInput;
        }

        /**
         * Returns the value it stored so a caller can use it directly in an expression.
         */
        static String setCurrentWord(CepIngilizce owner, String value) {
        	owner.currentWord = value;
        	return value;
        }

        static Form getMainForm(CepIngilizce owner) {
        	return owner.mainForm;
        }

        static String getEmptyWordMessage(CepIngilizce owner) {
        	return owner.emptyWordMessage;
        }

        static void searchAndShowFor(CepIngilizce owner) {
        	owner.searchAndShow();
        }

        static String getCurrentWord(CepIngilizce owner) {
           	return owner.currentWord;
        }
}
