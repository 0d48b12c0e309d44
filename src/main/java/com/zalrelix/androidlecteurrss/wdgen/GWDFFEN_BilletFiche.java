/*
 * Shows one billet of the req_billetliste query at a time in a maximised window, with previous and
 * next navigation, a favourite flag and a button that passes the billet's link to a predefined
 * action. The caller passes the current position and the total count as parameters. The previous
 * and next buttons move the query's current record, adjust that position, and then call
 * fWD_actualise. fWD_actualise copies the bound query fields to the controls, puts the publication
 * date in the title, sets the read flag in the billet file, and sets the counter, image height and
 * button states. Closing the window asks the list window to refresh.
 */
package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_BilletFiche extends WDFenetre
{
	/**
	 * Activity wrapper for the window: getFenetre hands back the project-wide BilletFiche
	 * instance, not a new one, so the activity and fWD_actualise work on the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletFiche;
		}
	}
	public GWDLIB_TITRE_BILLET mWD_LIB_TITRE_BILLET;
	/**
	 * Title label, bound to the titre field of req_billetliste, so fichierVersEcran in
	 * fWD_actualise fills it from the query's current record.
	 */
	class GWDLIB_TITRE_BILLET extends WDLibelle
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3123309688224700921L);
				setChecksum("897816814");
				setNom("LIB_TITRE_BILLET");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("Titre du billet");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(316, 74);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setLiaisonFichier("req_billetliste", "titre");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, 0xffffffff, creerPolice("Droid Sans", -9.0, 2), 3);
				activerEcoute();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDBTN_FAVORIS mWD_BTN_FAVORIS;
	/**
	 * Button that flags the displayed billet as a favourite in the billet file, after the user
	 * confirms.
	 */
	class GWDBTN_FAVORIS extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3123309688224766457L);
				setChecksum("897882806");
				setNom("BTN_FAVORIS");
				setType(4);
				setLibelle("Favoris");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(69, 380);
				setTailleInitiale(104, 48);
				setPlan(0);
				setAncrage(5);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(1);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 500, 1000);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setPresenceLibelle(true);
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_Pict_Back_16_5.gif?E5", 0, 0x2);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleCadreRepos(0x2, 0xcecece, 0x191919, 0x0, 0x4, 0x4);
				setStyleCadreSurvol(0x2, 0xe8c6b0, 0x191919, 0x0, 0x4, 0x4);
				setStyleCadreEnfonce(0x2, 0xb7fe, 0x191919, 0x0, 0x4, 0x4);
				setImageFond9Images(new int[] {0x1,0x4,0x1,0x2,0x2,0x2,0x1,0x4,0x1}, 10, 10, 6, 9);
				setImageFond("##SYSTEM##?E5_3NP", 0x1, 0x0, 1, 1);
				activerEcoute();
		}
		/**
		 * Visibility of IMG_FAVORIS serves as the current favourite flag, because fWD_actualise
		 * shows that image exactly when billet.favoris is true.
		 */
		public void clicSurBoutonGauche()
		{
				super.clicSurBoutonGauche();
				if (GWDFFEN_BilletFiche.this.mWD_IMG_FAVORIS.getVisible().opEgal(true)) {
					WDAPIFenetre.titreSuivant("Favoris");
					WDAPIFenetre.info("Ce billet est déjà un favori");
				} else {
					WDAPIFenetre.titreSuivant("Favoris");
					// The answer is the number of the button pressed in the order given, so 1
					// stands for "&Ajouter" and 2 for "&Ne pas ajouter".
					WDObjet vWL_nReponse = WDAPIDivers.dialogue("Voulez-vous ajouter ce billet à vos favoris ?", new String[]{"&Ajouter", "&Ne pas ajouter"}, new int[]{0x1,0x2}, 0, 0x1, 0x1, "");
					if (vWL_nReponse.opEgal(1)) {
						// The flag goes on the billet file record that has the same idbillet as
						// the query's current record; the query record itself is only read.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idbillet"), WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("idbillet"));
						WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("favoris").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("billet"));
						// Updates the display here, without calling fWD_actualise, giving the star
						// image and this button the same state fWD_actualise gives a billet
						// already marked as favourite.
						GWDFFEN_BilletFiche.this.mWD_IMG_FAVORIS.setVisible(true);
						setEtat(0x4);
					} else {
						// Choosing "&Ne pas ajouter" or closing the dialogue leaves the data and
						// the display unchanged.
						if (vWL_nReponse.opEgal(0x2)) {
						} else {
						}
					}
				}
		}
		public void activerEcoute()
		{
				activerEcouteurClic();
		}
	}
	public GWDBTN_SUIVANT mWD_BTN_SUIVANT;
	/**
	 * Moves to the next billet of the query, one record further on.
	 */
	class GWDBTN_SUIVANT extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3123309688224831993L);
				setChecksum("897948342");
				setNom("BTN_SUIVANT");
				setType(4);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(247, 380);
				setTailleInitiale(70, 48);
				setPlan(0);
				setAncrage(5);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(2);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 500, 1000);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setPresenceLibelle(false);
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_Pict_BrwNext_H_24_5.gif?E5", 0, 0x1);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleCadreRepos(0x2, 0xcecece, 0x191919, 0x0, 0x4, 0x4);
				setStyleCadreSurvol(0x2, 0xe8c6b0, 0x191919, 0x0, 0x4, 0x4);
				setStyleCadreEnfonce(0x2, 0xb7fe, 0x191919, 0x0, 0x4, 0x4);
				setImageFond9Images(new int[] {0x1,0x4,0x1,0x2,0x2,0x2,0x1,0x4,0x1}, 10, 10, 6, 9);
				setImageFond("##SYSTEM##?E5_3NP", 0x4, 0x0, 0x2, 0x1);
				activerEcoute();
		}
		public void clicSurBoutonGauche()
		{
				super.clicSurBoutonGauche();
				// Reads the next record of req_billetliste, the record the bound controls are
				// filled from.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_billetliste"));
				// When the read went past the last record, the index is not changed and the
				// display is not refreshed. Example: at 4/10, a successful read makes the index 5
				// and fWD_actualise then shows "5/10".
				if (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_billetliste")).getBoolean()) {
					GWDFFEN_BilletFiche.this.vWD_gnIndiceCourant.opInc();
					GWDFFEN_BilletFiche.this.fWD_actualise();
				}
		}
		public void activerEcoute()
		{
				activerEcouteurClic();
		}
	}
	public GWDBTN_PRECEDENT mWD_BTN_PRECEDENT;
	/**
	 * Moves to the previous billet; it mirrors BTN_SUIVANT, reading backwards and decrementing the
	 * index.
	 */
	class GWDBTN_PRECEDENT extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3123309688224897529L);
				setChecksum("898013878");
				setNom("BTN_PRECEDENT");
				setType(4);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(2, 380);
				setTailleInitiale(70, 48);
				setPlan(0);
				setAncrage(5);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(3);
				setAltitude(4);
				setTauxAncrage(1000, 1000, 500, 1000);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setPresenceLibelle(false);
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_Pict_BrwForward_H_24_5.gif?E5", 0, 0x1);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleCadreRepos(0x2, 0xcecece, 0x191919, 0x0, 0x4, 0x4);
				setStyleCadreSurvol(0x2, 0xe8c6b0, 0x191919, 0x0, 0x4, 0x4);
				setStyleCadreEnfonce(0x2, 0xb7fe, 0x191919, 0x0, 0x4, 0x4);
				setImageFond9Images(new int[] {0x1,0x4,0x1,0x2,0x2,0x2,0x1,0x4,0x1}, 10, 10, 6, 9);
				setImageFond("##SYSTEM##?E5_3NP", 0x4, 0x0, 0x2, 0x1);
				activerEcoute();
		}
		public void clicSurBoutonGauche()
		{
				super.clicSurBoutonGauche();
				WDAPIHF.hLitPrecedent(WDAPIHF.getRequeteSansCasseNiAccent("req_billetliste"));
				// Going before the first record changes nothing on screen, and the index stays at
				// its value.
				if (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_billetliste")).getBoolean()) {
					GWDFFEN_BilletFiche.this.vWD_gnIndiceCourant.opDec();
					GWDFFEN_BilletFiche.this.fWD_actualise();
				}
		}
		public void activerEcoute()
		{
				activerEcouteurClic();
		}
	}
	public GWDLIB_CONTENU mWD_LIB_CONTENU;
	/**
	 * Content label bound to the description field; its text is replaced with a hint in
	 * fWD_actualise when the description is empty.
	 */
	class GWDLIB_CONTENU extends WDLibelle
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3123309688224963065L);
				setChecksum("898078958");
				setNom("LIB_CONTENU");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("Contenu du billet Contenu du billet Contenu du billet\r\nContenu du billet Contenu du billet Contenu du billet\r\nContenu du billet Contenu du billet Contenu du billet\r\nContenu du billet Contenu du billet");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 78);
				setTailleInitiale(316, 171);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("req_billetliste", "description");
				// Its design rectangle runs from y 78 to y 249, just above IMG_BILLET at y 251;
				// fWD_actualise relies on this stacking when it gives the image's height to this
				// label.
				setAncrage(10);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(5);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, 0xffffffff, creerPolice("Droid Sans", -9.0, 0), 3);
				activerEcoute();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_COMPTAGE mWD_LIB_COMPTAGE;
	/**
	 * Position counter; it is not bound to a field, so the "1/10" text below only shows until
	 * fWD_actualise writes gnIndiceCourant/gnTotal into it.
	 */
	class GWDLIB_COMPTAGE extends WDLibelle
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3125636280531201805L);
				setChecksum("830681608");
				setNom("LIB_COMPTAGE");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("1/10");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 354);
				setTailleInitiale(316, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(9);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -0x1, creerPolice("Droid Sans", -9.0, 0), 3);
				activerEcoute();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDIMG_BILLET mWD_IMG_BILLET;
	/**
	 * Picture bound to the image field of req_billetliste; fWD_actualise sets its height to 0 when
	 * that field is empty.
	 */
	class GWDIMG_BILLET extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3127379830997013658L);
				setChecksum("733155901");
				setNom("IMG_BILLET");
				setType(30001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setCouleurFond(-1);
				setEtatInitial(0);
				setPositionInitiale(2, 251);
				setTailleInitiale(316, 101);
				setValeurInitiale("");
				setPlan(0);
				setLiaisonFichier("req_billetliste", "image");
				setAncrage(9);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(7);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);
				setPositionImage(327686);
				setZoneClicage(true);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
				activerEcoute();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDIMG_FAVORIS mWD_IMG_FAVORIS;
	/**
	 * Star picture that marks a favourite; it starts hidden and is shown by fWD_actualise or by
	 * BTN_FAVORIS.
	 */
	class GWDIMG_FAVORIS extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3135639147614381732L);
				setChecksum("752958485");
				setNom("IMG_FAVORIS");
				setType(30001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setCouleurFond(-1);
				setEtatInitial(0);
				setPositionInitiale(291, 352);
				setTailleInitiale(27, 26);
				setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgFavoris.png");
				setPlan(0);
				setAncrage(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(8);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);
				setPositionImage(327681);
				setZoneClicage(true);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
				activerEcoute();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	public GWDBTN_VOIR mWD_BTN_VOIR;
	/**
	 * Button that passes the billet's lien field to predefined action 21.
	 */
	class GWDBTN_VOIR extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
				super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet()
		{
				super.initialiserObjet();
				// Initialisation de la fenetre mere
				setFenetre(GWDFFEN_BilletFiche.this.getWDFenetreThis());
				setQuid(3136282765718526649L);
				setChecksum("828076648");
				setNom("BTN_VOIR");
				setType(4);
				setLibelle("Voir");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(171, 380);
				setTailleInitiale(78, 48);
				setPlan(0);
				setAncrage(5);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setNumTab(4);
				setAltitude(9);
				setTauxAncrage(1000, 1000, 500, 1000);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setPresenceLibelle(true);
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_Pict_Link_16_5.gif?E5", 0, 0x2);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
				setStyleCadreRepos(0x2, 0xcecece, 0x191919, 0x0, 0x4, 0x4);
				setStyleCadreSurvol(0x2, 0xe8c6b0, 0x191919, 0x0, 0x4, 0x4);
				setStyleCadreEnfonce(0x2, 0xb7fe, 0x191919, 0x0, 0x4, 0x4);
				setImageFond9Images(new int[] {0x1,0x4,0x1,0x2,0x2,0x2,0x1,0x4,0x1}, 10, 10, 6, 9);
				setImageFond("##SYSTEM##?E5_3NP", 0x1, 0x0, 1, 1);
				activerEcoute();
		}
		public void clicSurBoutonGauche()
		{
				super.clicSurBoutonGauche();
				// The check on lien is made again here although fWD_actualise already sets this
				// button's state from lien; an empty link gives an error message and runs no
				// action.
				if (WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("lien").opDiff("")) {
					WDAPIDivers.executeActionPredefinie(21, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("lien")});
				} else {
					WDAPIDivers.erreur("Aucun lien pour ce billet");
				}
		}
		public void activerEcoute()
		{
				activerEcouteurClic();
		}
	}
	/**
	 * One-based position of the displayed billet within the list, taken from the first window
	 * parameter; the navigation buttons change it by one.
	 */
	public WDObjet vWD_gnIndiceCourant = null;
	/**
	 * Number of billets in the list, taken from the second window parameter; when the index equals
	 * it, BTN_SUIVANT gets state 0x4.
	 */
	public WDObjet vWD_gnTotal = null;
	public WDObjet vWD_gnIDFluxRSS = null;
	/**
	 * Refreshes the whole window from the query's current record without moving it, so that record
	 * must already be the billet to show and gnIndiceCourant must match it.
	 */
	public void fWD_actualise()
	{
		// Opens a local procedure context named "actualise"; the finally block closes it even when
		// one of the data calls throws.
		initExecProcLocale("actualise");
		try {
			// Fills every control bound with setLiaisonFichier (title, content, image) from
			// req_billetliste; the content check at the end must run after this call, or the bound
			// value would overwrite the hint.
			WDAPIHF.fichierVersEcran(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletFiche);
			// Window title is the publication date as "JJ/MM/AAAA", then " à ", then the time as
			// "HH:MM", both read from the single datepublication field.
			GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletFiche.setTitre(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("datepublication").getPartieDate(), "JJ/MM/AAAA").opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("datepublication").getPartieHeure(), "HH:MM")).getString());
			// Showing a billet marks it as read: the matching billet file record, found by
			// idbillet, gets lu set to true and is saved, but only when the query record still
			// shows it as unread.
			if (WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("lu").opEgal(false)) {
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idbillet"), WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("idbillet"));
				WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("lu").setValeur(true);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("billet"));
			}
			// Counter text is built from "%1/%2"; for the third billet of twelve it reads "3/12".
			mWD_LIB_COMPTAGE.setValeur(WDAPIChaine.chaineConstruit(new WDChaine("%1/%2"), new String[]{vWD_gnIndiceCourant.getString(), vWD_gnTotal.getString()}));
			// Without an image, IMG_BILLET collapses to height 0 and LIB_CONTENU takes its space:
			// 171 + 101 = 272 pixels in design units; with an image both return to their initial
			// heights, so moving between billets never adds the heights twice.
			if (WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("image").opEgal("")) {
				mWD_IMG_BILLET.setHauteur(0);
				mWD_LIB_CONTENU.setHauteur(mWD_LIB_CONTENU.getHauteurInitiale().opPlus(mWD_IMG_BILLET.getHauteurInitiale()).getInt());
			} else {
				mWD_IMG_BILLET.setHauteur(mWD_IMG_BILLET.getHauteurInitiale().getInt());
				mWD_LIB_CONTENU.setHauteur(mWD_LIB_CONTENU.getHauteurInitiale().getInt());
			}
			// The favoris flag is read from billet, where BTN_FAVORIS writes it: the query record
			// keeps the value it had when the query ran.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idbillet"), WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("idbillet"));
			// Favourite state drives two controls together: the star is visible and BTN_FAVORIS
			// gets state 0x4, or the star is hidden and the button gets 0x0.
			if (WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("favoris").opEgal(true)) {
				mWD_IMG_FAVORIS.setVisible(true);
				mWD_BTN_FAVORIS.setEtat(0x4);
			} else {
				mWD_IMG_FAVORIS.setVisible(false);
				mWD_BTN_FAVORIS.setEtat(0x0);
			}
			// At the first position, 1, BTN_PRECEDENT gets state 0x4; at any other position it
			// gets 0x0.
			if (vWD_gnIndiceCourant.opEgal(1)) {
				mWD_BTN_PRECEDENT.setEtat(0x4);
			} else {
				mWD_BTN_PRECEDENT.setEtat(0x0);
			}
			// Compared with the total passed in, not with the query's end: at 10 of 10,
			// BTN_SUIVANT gets state 0x4.
			if (vWD_gnIndiceCourant.opEgal(vWD_gnTotal)) {
				mWD_BTN_SUIVANT.setEtat(0x4);
			} else {
				mWD_BTN_SUIVANT.setEtat(0x0);
			}
			// BTN_VOIR gets state 0x0 only when the billet has a link; with an empty link it gets
			// 0x4.
			if (WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("lien").opDiff("")) {
				mWD_BTN_VOIR.setEtat(0x0);
			} else {
				mWD_BTN_VOIR.setEtat(0x4);
			}
			// Uses a loose comparison with the empty string, so the hint pointing to the 'Voir'
			// button replaces the description that fichierVersEcran just put in LIB_CONTENU.
			if (WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("description").opEgalSouple("")) {
				mWD_LIB_CONTENU.setValeur("<Aucun contenu>\r\n\r\nUtiliser le bouton 'Voir' pour vous rendre sur la page web.");
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Reads the window parameters in order: parameter 0 becomes gnIndiceCourant and parameter 1
	 * becomes gnTotal, each stored as a clone and registered under its name.
	 */
	public void declarerGlobale(WDObjet[] _tParametre)
	{
		super.declarerGlobale(_tParametre);
		int nNbParam = _tParametre!=null?_tParametre.length:0;
		// Parametres
		if (nNbParam > 0) {
			vWD_gnIndiceCourant = _tParametre[0].getClone();
		} else {
			vWD_gnIndiceCourant = null;
			// A missing parameter leaves the variable null and reports a window parameter error;
			// fWD_actualise would then call getString and opEgal on null.
			erreurPassageParametreFenetre(nNbParam, 0);
		}
		ajouterVariableGlobale("gnIndiceCourant", vWD_gnIndiceCourant);
		if (1 < nNbParam) {
			vWD_gnTotal = _tParametre[1].getClone();
		} else {
			vWD_gnTotal = null;
			erreurPassageParametreFenetre(nNbParam, 1);
		}
		ajouterVariableGlobale("gnTotal", vWD_gnTotal);
		// Variables globales
		vWD_gnIDFluxRSS = new WDEntier();
		ajouterVariableGlobale("gnIDFluxRSS", vWD_gnIDFluxRSS);
	}
	/**
	 * First display of the window: shows the record req_billetliste is already on, with the
	 * parameters read in declarerGlobale.
	 */
	public void init()
	{
		fWD_actualise();
	}
	/**
	 * After the base close handling, refreshes the list window through its fWD_actualiseListe, so
	 * it runs after any read or favourite change made here.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDPAndroid_Lecteur_RSS.ms_Project.getFEN_BilletListe().fWD_actualiseListe();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Builds the control objects only; the controls are set up and registered later in
	 * initialiserObjet, which needs these fields to be non-null.
	 */
	protected void creerChamps()
	{
		mWD_LIB_TITRE_BILLET = new GWDLIB_TITRE_BILLET();
		mWD_BTN_FAVORIS = new GWDBTN_FAVORIS();
		mWD_BTN_SUIVANT = new GWDBTN_SUIVANT();
		mWD_BTN_PRECEDENT = new GWDBTN_PRECEDENT();
		mWD_LIB_CONTENU = new GWDLIB_CONTENU();
		mWD_LIB_COMPTAGE = new GWDLIB_COMPTAGE();
		mWD_IMG_BILLET = new GWDIMG_BILLET();
		mWD_IMG_FAVORIS = new GWDIMG_FAVORIS();
		mWD_BTN_VOIR = new GWDBTN_VOIR();
	}
	/**
	 * Sets up the window itself, then sets up each control and registers it under its name, in the
	 * order the controls were created.
	 */
	public void initialiserObjet()
	{
		setQuid(3123309688224504313L);
		setChecksum("902238847");
		setNom("FEN_BilletFiche");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("Billet");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		// Each control's initialiserObjet links it to this window through getWDFenetreThis before
		// ajouter registers it.
		mWD_LIB_TITRE_BILLET.initialiserObjet();
		ajouter("LIB_TITRE_BILLET", mWD_LIB_TITRE_BILLET);
		mWD_BTN_FAVORIS.initialiserObjet();
		ajouter("BTN_FAVORIS", mWD_BTN_FAVORIS);
		mWD_BTN_SUIVANT.initialiserObjet();
		ajouter("BTN_SUIVANT", mWD_BTN_SUIVANT);
		mWD_BTN_PRECEDENT.initialiserObjet();
		ajouter("BTN_PRECEDENT", mWD_BTN_PRECEDENT);
		mWD_LIB_CONTENU.initialiserObjet();
		ajouter("LIB_CONTENU", mWD_LIB_CONTENU);
		mWD_LIB_COMPTAGE.initialiserObjet();
		ajouter("LIB_COMPTAGE", mWD_LIB_COMPTAGE);
		mWD_IMG_BILLET.initialiserObjet();
		ajouter("IMG_BILLET", mWD_IMG_BILLET);
		mWD_IMG_FAVORIS.initialiserObjet();
		ajouter("IMG_FAVORIS", mWD_IMG_FAVORIS);
		mWD_BTN_VOIR.initialiserObjet();
		ajouter("BTN_VOIR", mWD_BTN_VOIR);
	}
	/**
	 * Window flags read by the framework: maximised, with title bar, system bar and automatic
	 * scrollbars.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public boolean isAvecBarreSysteme()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
}
