package com.zalrelix.androidlecteurrss.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import com.zalrelix.androidlecteurrss.R;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each use of the app, driven from its start as a user does it. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest {
	private static final byte[] LOGO = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==");
	private static final String ETE = Hote.item("Été précoce", "Tue, 05 Nov 2024 10:15:00 GMT",
			"<description>Il fait &lt;b&gt;chaud&lt;/b&gt;</description><link>{base}/ete</link><enclosure url=\"{base}/logo.png\" type=\"image/png\" length=\"3\"/>");
	private static final String HIER = Hote.item("Hier", "Mon, 04 Nov 2024 09:00:00 GMT", "<description>Texte d'hier</description><link>{base}/hier</link>");
	private static final String SANS_LIEN = Hote.item("Sans lien", "03 Nov 2024 08:30:00", "");
	private Hote hote;
	private String fluxA, fluxB;
	private Activity principale;

	@Before
	public void demarrer() {
		hote = new Hote();
		hote.pages.put("/logo.png", LOGO);
		fluxA = hote.servir("/a", Hote.rss("Actualités", "<link>{base}</link><image><url>{base}/logo.png</url></image>\r\n", ETE, HIER, SANS_LIEN));
		fluxB = hote.servir("/b", Hote.rss("Blog", "<link>{base}/nu/</link>\r\n",
				Hote.item("Billet B", "Fri, 01 Nov 2024 12:00:00 GMT", "<description>B</description><link>{base}/b1</link>")));
		principale = Hote.demarrer();
	}

	@After
	public void arreter() {
		hote.arreter();
	}

	private Activity ajouter(String adresse) {
		return Hote.ajouterFlux(principale, adresse);
	}

	private static Activity taper(Activity a, String zone, int ligne) {
		Hote.lignes(a, zone).get(ligne - 1).performClick();
		return Hote.ouvrir();
	}

	private static List<String> colonne(Activity a, String zone, String champ) {
		List<String> textes = new ArrayList<>();
		for (ViewGroup ligne : Hote.lignes(a, zone)) {
			textes.add(Hote.texteLigne(ligne, champ));
		}
		return textes;
	}

	private static boolean visible(View v) {
		return v.getVisibility() == View.VISIBLE;
	}

	private static int largeurImage(ImageView v) {
		return ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth();
	}

	private static int ressourceImage(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void demarrageVideEtMiseAJourAuLancement() {
		assertEquals("Android Lecteur RSS", principale.getTitle().toString());
		assertEquals(0, Hote.lignes(principale, "ZR_FLUX").size());
		Hote.menu(principale, 1);
		Activity nouveau = Hote.ouvrir();
		((EditText) Hote.vue(nouveau, "SAI_FLUX_ADRESSE")).setText(fluxA);
		Hote.clic(nouveau, "INT_OPTION");
		Hote.clic(nouveau, "BTN_Valider");
		ajouter(fluxB);
		hote.servir("/a", Hote.rss("Actualités", "", Hote.item("Demain", "Wed, 06 Nov 2024 07:00:00 GMT", ""), ETE, HIER, SANS_LIEN));
		hote.servir("/b", Hote.rss("Blog", "", Hote.item("Nouveau B", "Wed, 06 Nov 2024 07:00:00 GMT", "")));
		principale = Hote.demarrer();
		assertEquals("only the feed marked for refresh at start is refreshed", List.of("4", "1"), colonne(principale, "ZR_FLUX", "LIB_NONLUS"));
		assertEquals("06/11/2024 à 07:00", colonne(principale, "ZR_FLUX", "LIB_DERNIER").get(0));
	}

	@Test
	public void ajoutDUnFluxEtListeDesFlux() {
		Activity nouveau = ajouter(fluxA);
		assertTrue(nouveau.isFinishing());
		ajouter(fluxB);
		List<ViewGroup> lignes = Hote.lignes(principale, "ZR_FLUX");
		assertEquals(List.of("Actualités", "Blog"), colonne(principale, "ZR_FLUX", "LIB_NOM"));
		assertEquals(List.of("3", "1"), colonne(principale, "ZR_FLUX", "LIB_NONLUS"));
		assertEquals(List.of("05/11/2024 à 10:15", "01/11/2024 à 12:00"), colonne(principale, "ZR_FLUX", "LIB_DERNIER"));
		assertEquals("the channel image", 3, largeurImage(lignes.get(0).findViewWithTag("IMG_FLUXRSS")));
		assertEquals("no image: IMG_DEFAULT's", R.drawable.imgdefault_16, ressourceImage(lignes.get(1).findViewWithTag("IMG_FLUXRSS")));
	}

	@Test
	public void lAdresseDUnNouveauFluxEstVerifiee() {
		ajouter(fluxA);
		String page = hote.servir("/page", "<html>rien</html>");
		String[][] cas = {{"", "Veuillez saisir une adresse valide"}, {"ftp://serveur/flux", "Veuillez saisir une adresse valide"},
				{fluxA, "Ce flux RSS est déjà lu par l'application"}, {page, "Flux RSS incorrect, veuillez vérifier l'adresse du flux ou l'état votre connexion."}};
		for (String[] c : cas) {
			Activity nouveau = ajouter(c[0]);
			assertEquals(c[1], Hote.message());
			assertFalse(c[0], nouveau.isFinishing());
		}
		Hote.menu(principale, 1);
		Activity annule = Hote.ouvrir();
		((EditText) Hote.vue(annule, "SAI_FLUX_ADRESSE")).setText(fluxB);
		Hote.clic(annule, "BTN_Annuler");
		assertTrue(annule.isFinishing());
		assertEquals(1, Hote.lignes(principale, "ZR_FLUX").size());
	}

	@Test
	public void lesBilletsDUnFluxPuisSonActualisation() {
		ajouter(fluxA);
		Activity liste = taper(principale, "ZR_FLUX", 1);
		assertEquals("Actualités", liste.getTitle().toString());
		assertEquals(List.of("Été précoce", "Hier", "Sans lien"), colonne(liste, "ZR_BILLETS", "LIB_TITRE"));
		assertEquals("Il fait chaud", colonne(liste, "ZR_BILLETS", "LIB_CONTENU").get(0));
		assertTrue(visible(Hote.lignes(liste, "ZR_BILLETS").get(0).findViewWithTag("IMG_NOUVEAU")));
		hote.servir("/a", Hote.rss("Actualités", "", Hote.item("Demain", "Wed, 06 Nov 2024 07:00:00 GMT", ""), ETE, HIER, SANS_LIEN));
		Hote.menu(liste, 1);
		Hote.menu(liste, 1);
		assertEquals(List.of("Demain", "Été précoce", "Hier", "Sans lien"), colonne(liste, "ZR_BILLETS", "LIB_TITRE"));
	}

	@Test
	public void unFluxSansBilletSeFerme() {
		ajouter(hote.servir("/vide", Hote.rss("Vide", "")));
		assertEquals("Aucun billet", colonne(principale, "ZR_FLUX", "LIB_DERNIER").get(0));
		Activity liste = taper(principale, "ZR_FLUX", 1);
		assertEquals("Ce flux ne contient aucun billet", Hote.message());
		assertTrue(liste.isFinishing());
	}

	@Test
	public void configurationDUnFlux() {
		ajouter(fluxA);
		Activity liste = taper(principale, "ZR_FLUX", 1);
		Hote.menu(liste, 3);
		Activity config = Hote.ouvrir();
		EditText adresse = Hote.vue(config, "SAI_FLUX_ADRESSE");
		assertEquals(fluxA, adresse.getText().toString());
		assertFalse(adresse.isEnabled());
		assertTrue(((RadioButton) Hote.vue(config, "SEL_NB_ARTICLE#1")).isChecked());
		Hote.clic(config, "SEL_NB_ARTICLE#2");
		Hote.clic(config, "INT_OPTION");
		Hote.clic(config, "BTN_Valider");
		assertTrue(config.isFinishing());
		Hote.menu(liste, 3);
		config = Hote.ouvrir();
		assertTrue(((RadioButton) Hote.vue(config, "SEL_NB_ARTICLE#2")).isChecked());
		assertTrue(((CheckBox) Hote.vue(config, "INT_OPTION")).isChecked());
	}

	@Test
	public void suppressionDUnFlux() {
		ajouter(fluxA);
		ajouter(fluxB);
		Activity liste = taper(principale, "ZR_FLUX", 1);
		Hote.repondre(2);
		Hote.menu(liste, 2);
		assertFalse(liste.isFinishing());
		assertEquals(2, Hote.lignes(principale, "ZR_FLUX").size());
		Hote.repondre(1);
		Hote.menu(liste, 2);
		assertTrue(liste.isFinishing());
		assertEquals(List.of("Blog"), colonne(principale, "ZR_FLUX", "LIB_NOM"));
		assertEquals("the other feed keeps its items", List.of("Billet B"), colonne(taper(principale, "ZR_FLUX", 1), "ZR_BILLETS", "LIB_TITRE"));
	}

	@Test
	public void lectureDUnBilletEtNavigation() {
		ajouter(fluxA);
		Activity liste = taper(principale, "ZR_FLUX", 1);
		Activity fiche = taper(liste, "ZR_BILLETS", 2);
		assertEquals("Hier", Hote.texte(fiche, "LIB_TITRE_BILLET"));
		assertEquals("Texte d'hier", Hote.texte(fiche, "LIB_CONTENU"));
		assertEquals("2/3", Hote.texte(fiche, "LIB_COMPTAGE"));
		assertEquals("04/11/2024 à 09:00", fiche.getTitle().toString());
		assertEquals("no image: collapsed", 0, Hote.vue(fiche, "IMG_BILLET").getLayoutParams().height);
		Hote.clic(fiche, "BTN_SUIVANT");
		assertEquals("3/3", Hote.texte(fiche, "LIB_COMPTAGE"));
		assertTrue(Hote.texte(fiche, "LIB_CONTENU").startsWith("<Aucun contenu>"));
		assertFalse(Hote.vue(fiche, "BTN_SUIVANT").isEnabled());
		Hote.clic(fiche, "BTN_PRECEDENT");
		Hote.clic(fiche, "BTN_PRECEDENT");
		assertEquals("Été précoce", Hote.texte(fiche, "LIB_TITRE_BILLET"));
		assertFalse(Hote.vue(fiche, "BTN_PRECEDENT").isEnabled());
		assertTrue(Hote.vue(fiche, "BTN_SUIVANT").isEnabled());
		assertEquals(3, largeurImage(Hote.vue(fiche, "IMG_BILLET")));
		fiche.onBackPressed();
		Hote.inactif();
		for (ViewGroup ligne : Hote.lignes(liste, "ZR_BILLETS")) {
			assertFalse("read items lose their new-icon", visible(ligne.findViewWithTag("IMG_NOUVEAU")));
		}
	}

	@Test
	public void favorisEtLienDUnBillet() {
		ajouter(fluxA);
		Activity liste = taper(principale, "ZR_FLUX", 1);
		Activity fiche = taper(liste, "ZR_BILLETS", 1);
		Hote.repondre(2);
		Hote.clic(fiche, "BTN_FAVORIS");
		assertFalse(visible(Hote.vue(fiche, "IMG_FAVORIS")));
		Hote.repondre(1);
		Hote.clic(fiche, "BTN_FAVORIS");
		assertTrue(visible(Hote.vue(fiche, "IMG_FAVORIS")));
		assertFalse(Hote.vue(fiche, "BTN_FAVORIS").isEnabled());
		Hote.clic(fiche, "BTN_SUIVANT");
		Hote.clic(fiche, "BTN_PRECEDENT");
		assertTrue("back on the favourite just added: star shown", visible(Hote.vue(fiche, "IMG_FAVORIS")));
		assertFalse(Hote.vue(fiche, "BTN_FAVORIS").isEnabled());
		fiche.onBackPressed();
		fiche = taper(liste, "ZR_BILLETS", 1);
		assertTrue("a favourite shows its star again", visible(Hote.vue(fiche, "IMG_FAVORIS")));
		assertFalse(Hote.vue(fiche, "BTN_FAVORIS").isEnabled());
		Hote.clic(fiche, "BTN_VOIR");
		Intent vue = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, vue.getAction());
		assertEquals(hote.base + "/ete", vue.getDataString());
		Hote.clic(fiche, "BTN_SUIVANT");
		Hote.clic(fiche, "BTN_SUIVANT");
		assertFalse("no link: Voir is greyed", Hote.vue(fiche, "BTN_VOIR").isEnabled());
	}

	@Test
	public void listeDesFavorisEtRetraitDUnFavori() {
		Hote.menu(principale, 2);
		Activity vide = Hote.ouvrir();
		assertEquals("Aucun billet favori", Hote.message());
		assertTrue(vide.isFinishing());
		ajouter(fluxA);
		ajouter(fluxB);
		for (int flux = 1; flux <= 2; flux++) {
			Activity fiche = taper(taper(principale, "ZR_FLUX", flux), "ZR_BILLETS", 1);
			Hote.repondre(1);
			Hote.clic(fiche, "BTN_FAVORIS");
		}
		Hote.menu(principale, 2);
		Activity favoris = Hote.ouvrir();
		assertEquals(List.of("Été précoce", "Billet B"), colonne(favoris, "ZR_FAVORIS", "LIB_TITRE"));
		assertEquals("05/11/2024 à 10:15", colonne(favoris, "ZR_FAVORIS", "LIB_DATEHEURE").get(0));
		List<ViewGroup> lignes = Hote.lignes(favoris, "ZR_FAVORIS");
		assertEquals("the feed's image", 3, largeurImage(lignes.get(0).findViewWithTag("IMG_FLUXRSS")));
		assertEquals(R.drawable.imgdefault_16, ressourceImage(lignes.get(1).findViewWithTag("IMG_FLUXRSS")));
		Activity favori = taper(favoris, "ZR_FAVORIS", 2);
		assertEquals("Billet B", Hote.texte(favori, "LIB_TITRE_BILLET"));
		assertEquals("B", Hote.texte(favori, "LIB_CONTENU"));
		assertTrue(visible(Hote.vue(favori, "IMG_FAVORIS")));
		Hote.repondre(1);
		Hote.menu(favori, 1);
		assertTrue(favori.isFinishing());
		assertEquals(List.of("Été précoce"), colonne(favoris, "ZR_FAVORIS", "LIB_TITRE"));
	}

	@Test
	public void toutMarquerCommeLu() {
		ajouter(fluxA);
		ajouter(fluxB);
		Hote.menu(principale, 3);
		assertEquals(List.of("0", "0"), colonne(principale, "ZR_FLUX", "LIB_NONLUS"));
	}
}
