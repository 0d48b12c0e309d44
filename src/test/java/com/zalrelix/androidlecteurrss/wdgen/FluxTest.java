package com.zalrelix.androidlecteurrss.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.exception.WDException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feed procedures of GWDCPpFluxRSS: download, parsing, channel image and errors. */
@RunWith(RobolectricTestRunner.class)
public class FluxTest {
	private Hote hote;

	@Before
	public void demarrer() {
		hote = new Hote();
		Hote.demarrer();
	}

	@After
	public void arreter() {
		hote.arreter();
	}

	private GWDCstrucFluxRSS lire(String adresse) {
		GWDCstrucFluxRSS flux = new GWDCstrucFluxRSS();
		flux.setValeur(GWDCPpFluxRSS.fWD_billetListe(new WDChaine(adresse)));
		return flux;
	}

	private static List<WDObjet> billets(GWDCstrucFluxRSS flux) {
		return ((WDTableauSimple) flux.mWD_tabBillet).getElements();
	}

	@Test
	public void lesBilletsSontLusTriesEtNettoyes() {
		hote.pages.put("/photo.png", new byte[] {1, 2, 3});
		hote.pages.put("/son.mp3", new byte[] {9, 9});
		String adresse = hote.servir("/flux", Hote.rss("Journal été", "",
				Hote.item("Ancien", "03 Nov 2024 08:30:00", "<description>Texte &lt;i&gt;ancien&lt;/i&gt;</description><link>{base}/a</link>"
						+ "<enclosure url=\"{base}/son.mp3\" type=\"audio/mpeg\" length=\"3\"/>"),
				Hote.item("Récent", "Tue, 05 Nov 2024 10:15:30 GMT", "<description><![CDATA[<p>Il fait <b>chaud</b> &amp; beau</p>]]></description>"
						+ "<link>{base}/r</link><enclosure url=\"{base}/photo.png\" type=\"image/png\" length=\"3\"/>"),
				Hote.item("Milieu", "Mon, 04 Nov 2024 23:59:00 GMT", "")));
		GWDCstrucFluxRSS flux = lire(adresse);
		assertEquals("Journal été", flux.mWD_sTitre.getString());
		assertEquals("Description de Journal été", flux.mWD_sDescription.getString());
		List<WDObjet> billets = billets(flux);
		assertEquals(3, billets.size());
		GWDCstructBillet recent = (GWDCstructBillet) billets.get(0), milieu = (GWDCstructBillet) billets.get(1), ancien = (GWDCstructBillet) billets.get(2);
		assertEquals("Récent", recent.mWD_sTitre.getString());
		assertEquals("Il fait chaud & beau", recent.mWD_sDescription.getString());
		assertEquals("20241105101530000", recent.mWD_dhDateHeure.getString());
		assertEquals(hote.base + "/r", recent.mWD_sLien.getString());
		assertArrayEquals(new byte[] {1, 2, 3}, recent.mWD_bufImage.getDonneeBinaire());
		assertEquals("Milieu", milieu.mWD_sTitre.getString());
		assertEquals("20241104235900000", milieu.mWD_dhDateHeure.getString());
		assertEquals("", milieu.mWD_sLien.getString());
		assertEquals("Texte ancien", ancien.mWD_sDescription.getString());
		assertEquals("20241103083000000", ancien.mWD_dhDateHeure.getString());
		assertEquals("an enclosure that is not an image is not kept", 0, ancien.mWD_bufImage.getDonneeBinaire().length);
		hote.pages.put("/latin", Hote.rss("Presse régionale", "", Hote.item("Fête à Saint-Claude", "05 Nov 2024 10:00:00",
				"<description>Défilé et marché de Noël.</description>")).replace("UTF-8", "ISO-8859-1").getBytes(StandardCharsets.ISO_8859_1));
		GWDCstrucFluxRSS latin = lire(hote.base + "/latin");
		GWDCstructBillet fete = (GWDCstructBillet) billets(latin).get(0);
		assertEquals("Presse régionale", latin.mWD_sTitre.getString());
		assertEquals("Fête à Saint-Claude", fete.mWD_sTitre.getString());
		assertEquals("Défilé et marché de Noël.", fete.mWD_sDescription.getString());
	}

	@Test
	public void lImageDuFluxVientDeSonImagePuisDeLIconeDuSite() {
		byte[] logo = "LOGO".getBytes(StandardCharsets.UTF_8), icone = "ICONE".getBytes(StandardCharsets.UTF_8), favicon = "FAVICON".getBytes(StandardCharsets.UTF_8);
		hote.pages.put("/logo.png", logo);
		hote.pages.put("/icone.ico", icone);
		hote.pages.put("/favicon.ico", favicon);
		String item = Hote.item("Un", "05 Nov 2024 10:00:00", "");
		String avecImage = hote.servir("/image", Hote.rss("A", "<link>{base}/site</link><image><url>{base}/logo.png</url></image>\r\n", item));
		hote.servir("/", "<html><head><link rel=\"icon\" href=\"/icone.ico\" type=\"image/x-icon\"></head></html>");
		String avecIcone = hote.servir("/icone", Hote.rss("B", "<link>{base}</link>\r\n", item));
		hote.servir("/nu/", "<html><head></head></html>");
		String sansIcone = hote.servir("/favicon", Hote.rss("C", "<link>{base}/nu/</link>\r\n", item));
		assertArrayEquals(logo, lire(avecImage).mWD_bufImage.getDonneeBinaire());
		assertArrayEquals(icone, lire(avecIcone).mWD_bufImage.getDonneeBinaire());
		assertArrayEquals(favicon, lire(sansIcone).mWD_bufImage.getDonneeBinaire());
		hote.pages.remove("/favicon.ico");
		assertEquals("a favicon that does not answer 200 gives no image", 0, lire(sansIcone).mWD_bufImage.getDonneeBinaire().length);
	}

	@Test
	public void uneAdresseInjoignableOuUnePageQuiNEstPasDuRssSontRefusees() {
		String page = hote.servir("/page", "<html><body>pas un flux</body></html>");
		Hote ferme = new Hote();
		ferme.arreter();
		for (String adresse : new String[] {page, ferme.base + "/flux"}) {
			try {
				lire(adresse);
				fail(adresse);
			} catch (WDException e) {
				assertEquals("Flux RSS incorrect, veuillez vérifier l'adresse du flux ou l'état votre connexion.", e.getMessage());
			}
		}
	}
}
