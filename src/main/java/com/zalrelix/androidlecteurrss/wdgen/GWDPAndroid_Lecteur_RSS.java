/*
 * Holds the single application object of an Android RSS reader, created when the class loads and
 * then configured by the static block. Its constructor registers six window objects by name, pairs
 * image file paths with drawable resource ids, and registers three SQL queries over the Billet
 * table. Startup goes through main, which first initialises the project and its procedure
 * collection and then launches FEN_Principale. The getters hand out the shared window instances
 * after an open-state check.
 */
package com.zalrelix.androidlecteurrss.wdgen;

import com.zalrelix.androidlecteurrss.R;

import fr.pcsoft.wdandroid.WDAbstractLanceur;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class GWDPAndroid_Lecteur_RSS extends WDProjet {
	/**
	 * Created during static initialisation before the static block runs, because static field
	 * initialisers and static blocks execute in textual order; the block below relies on this
	 * reference being non-null.
	 */
	public static GWDPAndroid_Lecteur_RSS ms_Project = new GWDPAndroid_Lecteur_RSS();
	
	/**
	 * The window objects are instance fields, so they already exist when the constructor body
	 * passes them to ajouterFenetre.
	 */
	public GWDFFEN_BilletFicheFavoris mWD_FEN_BilletFicheFavoris = new GWDFFEN_BilletFicheFavoris();	
	public GWDFFEN_BilletListe mWD_FEN_BilletListe = new GWDFFEN_BilletListe();	
	public GWDFFEN_BilletFiche mWD_FEN_BilletFiche = new GWDFFEN_BilletFiche();	
	public GWDFFEN_FavorisListe mWD_FEN_FavorisListe = new GWDFFEN_FavorisListe();	
	public GWDFFEN_FluxNouveau mWD_FEN_FluxNouveau = new GWDFFEN_FluxNouveau();	
	public GWDFFEN_Principale mWD_FEN_Principale = new GWDFFEN_Principale();	
	/**
	 * Each getter calls verifierOuverte on the shared window before returning it, so callers get
	 * the same instance that was registered under its name rather than a new one.
	 */
	public GWDFFEN_BilletFicheFavoris getFEN_BilletFicheFavoris() {	
		mWD_FEN_BilletFicheFavoris.verifierOuverte();	
		return mWD_FEN_BilletFicheFavoris;	
	}	
	public GWDFFEN_BilletListe getFEN_BilletListe() {	
		mWD_FEN_BilletListe.verifierOuverte();	
		return mWD_FEN_BilletListe;	
	}	
	public GWDFFEN_BilletFiche getFEN_BilletFiche() {	
		mWD_FEN_BilletFiche.verifierOuverte();	
		return mWD_FEN_BilletFiche;	
	}	
	public GWDFFEN_FavorisListe getFEN_FavorisListe() {	
		mWD_FEN_FavorisListe.verifierOuverte();	
		return mWD_FEN_FavorisListe;	
	}	
	public GWDFFEN_FluxNouveau getFEN_FluxNouveau() {	
		mWD_FEN_FluxNouveau.verifierOuverte();	
		return mWD_FEN_FluxNouveau;	
	}	
	public GWDFFEN_Principale getFEN_Principale() {	
		mWD_FEN_Principale.verifierOuverte();	
		return mWD_FEN_Principale;	
	}		
	public GWDPAndroid_Lecteur_RSS() {
		// These string names are how other code refers to the windows, as main does with
		// FEN_Principale.
		ajouterFenetre("FEN_BilletFicheFavoris", mWD_FEN_BilletFicheFavoris);
		ajouterFenetre("FEN_BilletListe", mWD_FEN_BilletListe);
		ajouterFenetre("FEN_BilletFiche", mWD_FEN_BilletFiche);
		ajouterFenetre("FEN_FavorisListe", mWD_FEN_FavorisListe);
		ajouterFenetre("FEN_FluxNouveau", mWD_FEN_FluxNouveau);
		ajouterFenetre("FEN_Principale", mWD_FEN_Principale);
		// Each entry pairs an image file path with the drawable resource id packaged in the app.
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\IMGNOUVEAUFLUX.PNG", R.drawable.imgnouveauflux_23);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\IMGMARQUERLU.PNG", R.drawable.imgmarquerlu_22);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_RADIO.PNG", R.drawable.activandroid_radio_21);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_PICT_OK_16_5.GIF?E5", R.drawable.activandroid_pict_ok_16_5_20_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_PICT_CANCEL_16_5.GIF?E5", R.drawable.activandroid_pict_cancel_16_5_19_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_EDT.PNG", R.drawable.activandroid_edt_18);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_CBOX.PNG", R.drawable.activandroid_cbox_17);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\IMGDEFAULT.PNG", R.drawable.imgdefault_16);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\IMGNOUVEAU.PNG", R.drawable.imgnouveau_15);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\IMGCONFIGURATION.PNG", R.drawable.imgconfiguration_14);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\IMGACTUALISER.PNG", R.drawable.imgactualiser_13);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_TABLE_COLTITLE.GIF", R.drawable.activandroid_table_coltitle_12);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_SELECT.GIF", R.drawable.activandroid_select_11);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_ROLLOVER.GIF", R.drawable.activandroid_rollover_10);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\IMGSUPPRIMER.PNG", R.drawable.imgsupprimer_9);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\IMGFAVORIS.PNG", R.drawable.imgfavoris_8);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_PICT_LINK_16_5.GIF?E5", R.drawable.activandroid_pict_link_16_5_7_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_PICT_BRWNEXT_H_24_5.GIF?E5", R.drawable.activandroid_pict_brwnext_h_24_5_6_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_PICT_BRWFORWARD_H_24_5.GIF?E5", R.drawable.activandroid_pict_brwforward_h_24_5_5_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID LECTEUR RSS\\ACTIVANDROID_PICT_BACK_16_5.GIF?E5", R.drawable.activandroid_pict_back_16_5_4_selector);
		// Queries are registered by name with their parameter written as a placeholder in braces;
		// this one returns every listed column of one feed's items, newest first by
		// DatePublication.
		ajouterRequeteWDR("REQ_BilletListe", " SELECT  Billet.IDBillet AS IDBillet,\t Billet.Titre AS Titre,\t Billet.Description AS Description,\t Billet.DatePublication AS DatePublication,\t Billet.Lu AS Lu,\t Billet.IDFluxRSS AS IDFluxRSS,\t Billet.Image AS Image,\t Billet.Favoris AS Favoris,\t Billet.Lien AS Lien  FROM  Billet  WHERE   Billet.IDFluxRSS = {pIDFluxRSS#0}  ORDER BY  DatePublication DESC");
		// Uses the same filter and order as REQ_BilletListe but with LIMIT 1, so it yields at most
		// the feed's latest item, or no row when the feed has none.
		ajouterRequeteWDR("REQ_BilletDernier", " SELECT  Billet.IDBillet AS IDBillet,\t Billet.IDFluxRSS AS IDFluxRSS,\t Billet.DatePublication AS DatePublication  FROM  Billet  WHERE   Billet.IDFluxRSS = {pIDFluxRSS#0}  ORDER BY  DatePublication DESC LIMIT 1 ");
		// Filters on the Favoris flag instead of the feed, and unlike REQ_BilletListe it does not
		// select the Lien column.
		ajouterRequeteWDR("REQ_BilletListeFavori", " SELECT  Billet.IDBillet AS IDBillet,\t Billet.Titre AS Titre,\t Billet.Description AS Description,\t Billet.DatePublication AS DatePublication,\t Billet.Lu AS Lu,\t Billet.IDFluxRSS AS IDFluxRSS,\t Billet.Image AS Image,\t Billet.Favoris AS Favoris  FROM  Billet  WHERE   Billet.Favoris = {pFavoris#0}  ORDER BY  DatePublication DESC");
	}
	@Override
	public void initProjet() {
		// Asks the HF data API to create data files that do not exist yet, passing "*" as the file
		// name argument.
		WDAPIHF.hCreationSiInexistant(new WDChaine("*"));
	}
	@Override
	public String getVersionApplication() {
		return "";
	}
	@Override
	public String getNomApplication() {
		return "Android Lecteur RSS";
	}
	@Override
	public String getPackageRacine() {
		return "com.zalrelix.androidlecteurrss";
	}
	@Override
	public int getIdIconeApplication() {
		return R.drawable.imgapplication_1;
	}
	@Override
	public String getFormatMasqueDate() {
		// Date mask in day/month/year order.
		return "JJ/MM/AAAA";
	}
	@Override
	public String getJourSemaine() {
		// Seven day names separated by semicolons, starting with Monday; the month list below uses
		// the same format with twelve names.
		return "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche";
	}
	@Override
	public String getMoisAnnee() {
		return "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre";
	}
	protected static void GWDPAndroid_Lecteur_RSS_InitProjet(String[] pRessourceSupp) {
		// Initialisation comes before GWDCPpFluxRSS.init() here and before lancerProjet in main;
		// the extra resource array is whatever was passed to main.
		ms_Project.initialiserProjet("Android Lecteur RSS", "Android Lecteur RSS", pRessourceSupp);
		GWDCPpFluxRSS.init();
	}
	protected static void GWDPAndroid_Lecteur_RSS_TermineProjet() {
		// Drops the static reference; the static block does not run again, so nothing in this
		// class recreates the project afterwards.
		ms_Project = null;
	}		
	static { 
		ms_Project.setLangueProjet(new int[] { 1 }, 1);
		ms_Project.setNomAnalyseProjet("android_lecteur_rss");
		// Turns on file management and automatic data file creation, and names the one procedure
		// collection, matching the GWDCPpFluxRSS.init() call in the init method.
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		ms_Project.setNomCollectionProcedure(new String[] { "GWDCPpFluxRSS",  });
	}	
	/**
	 * Launcher entry point whose main forwards to the static main with an empty argument array.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void main() {
			GWDPAndroid_Lecteur_RSS.main(new String[] { });
		}
	}
	public static void main(String[] pArguments) {				
		GWDPAndroid_Lecteur_RSS.GWDPAndroid_Lecteur_RSS_InitProjet(pArguments);
		// Opens the start window by its registered name, so this string must match the one given
		// to ajouterFenetre in the constructor.
		GWDPAndroid_Lecteur_RSS.ms_Project.lancerProjet("FEN_Principale");
	}
}
