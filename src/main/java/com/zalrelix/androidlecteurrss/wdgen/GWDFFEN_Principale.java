package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

/**
 * Main window: the stored feeds, each with its image, its name, its unread count and the date of
 * its newest item. Its menu adds a feed, opens the favourites and marks every item as read.
 */
public class GWDFFEN_Principale extends WDFenetre {
	public GWDZR_FLUX mWD_ZR_FLUX;
	public GWDIMG_DEFAULT mWD_IMG_DEFAULT;
	public GWDM_Menu mWD__Menu;


	class GWDZR_FLUX extends WDZoneRepeteeFichierEnMemoire {

		class GWDATT_IMAGE extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_IMAGE");
				setChampAssocie(GWDZR_FLUX.this.mWD_IMG_FLUXRSS);
				setIdPropriete(1);
				GWDZR_FLUX.this.activerEcoute();
			}}

		class GWDATT_NONLUS extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_NONLUS");
				setChampAssocie(GWDZR_FLUX.this.mWD_LIB_NONLUS);
				setIdPropriete(1);
				GWDZR_FLUX.this.activerEcoute();
			}}

		class GWDATT_DERNIER extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_DERNIER");
				setChampAssocie(GWDZR_FLUX.this.mWD_LIB_DERNIER);
				setIdPropriete(1);
				GWDZR_FLUX.this.activerEcoute();
			}}

		class GWDIMG_FLUXRSS extends WDImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				setNom("IMG_FLUXRSS");
				setPositionInitiale(3, 12);
				setTailleInitiale(24, 24);
				setValeurInitiale("");
				setVisibleInitial(true);
				activerEcoute();
			}

			@Override
			public void activerEcoute() {
			}}

		class GWDLIB_NOM extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				setNom("LIB_NOM");
				setLibelle("Nom du flux RSS");
				setPositionInitiale(30, 2);
				setTailleInitiale(230, 24);
				setLiaisonFichier("fluxrss", "nom");
				setVisibleInitial(true);
				activerEcoute();
			}

			@Override
			public void activerEcoute() {
			}}

		class GWDLIB_NONLUS extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				setNom("LIB_NONLUS");
				setLibelle("0");
				setPositionInitiale(262, 2);
				setTailleInitiale(47, 24);
				setVisibleInitial(true);
				activerEcoute();
			}

			@Override
			public void activerEcoute() {
			}}

		class GWDLIB_DERNIER extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				setNom("LIB_DERNIER");
				setLibelle("22/02/2010 à 13:46");
				setPositionInitiale(30, 30);
				setTailleInitiale(279, 21);
				setVisibleInitial(true);
				activerEcoute();
			}

			@Override
			public void activerEcoute() {
			}}

		public GWDZR_FLUX() {
			super();
			mWD_ATT_IMAGE = new GWDATT_IMAGE();
			mWD_ATT_NONLUS = new GWDATT_NONLUS();
			mWD_ATT_DERNIER = new GWDATT_DERNIER();
			mWD_IMG_FLUXRSS = new GWDIMG_FLUXRSS();
			mWD_LIB_NOM = new GWDLIB_NOM();
			mWD_LIB_NONLUS = new GWDLIB_NONLUS();
			mWD_LIB_DERNIER = new GWDLIB_DERNIER();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_IMAGE.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_IMAGE);
			mWD_ATT_NONLUS.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_NONLUS);
			mWD_ATT_DERNIER.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_DERNIER);
			mWD_IMG_FLUXRSS.initialiserObjet();
			this.ajouterChamp("IMG_FLUXRSS",mWD_IMG_FLUXRSS);
			mWD_LIB_NOM.initialiserObjet();
			this.ajouterChamp("LIB_NOM",mWD_LIB_NOM);
			mWD_LIB_NONLUS.initialiserObjet();
			this.ajouterChamp("LIB_NONLUS",mWD_LIB_NONLUS);
			mWD_LIB_DERNIER.initialiserObjet();
			this.ajouterChamp("LIB_DERNIER",mWD_LIB_DERNIER);
		}

		public GWDATT_IMAGE mWD_ATT_IMAGE;
		public GWDATT_NONLUS mWD_ATT_NONLUS;
		public GWDATT_DERNIER mWD_ATT_DERNIER;
		public GWDIMG_FLUXRSS mWD_IMG_FLUXRSS;
		public GWDLIB_NOM mWD_LIB_NOM;
		public GWDLIB_NONLUS mWD_LIB_NONLUS;
		public GWDLIB_DERNIER mWD_LIB_DERNIER;

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			setNom("ZR_FLUX");
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 426);
			// One row per record of the file fluxrss.
			setSourceRemplissage("fluxrss", "", "", "", true, "", false);
			setVisibleInitial(true);
			setHauteurLigne(56);
			activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public void affichageLigne() {
			super.affichageLigne();
			// A feed with an empty image falls back to the picture held by IMG_DEFAULT.
			if((WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("image")).opEgal("")){
				mWD_ATT_IMAGE.setValeur(GWDFFEN_Principale.this.mWD_IMG_DEFAULT);
			}
			else{
				mWD_ATT_IMAGE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("image"));
			}
			// Unread items of this feed; the procedure leaves the file positions as they were.
			mWD_ATT_NONLUS.setValeur(GWDCPpFluxRSS.fWD_getNbBilletNonLus(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("idfluxrss")));
			// Newest item of this feed, "JJ/MM/AAAA à HH:MM"; a feed with no item yields no row.
			WDAPIHF.getFichierSansCasseNiAccent("req_billetdernier").getRubriqueSansCasseNiAccent("pidfluxrss").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("idfluxrss"));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_billetdernier"));
			if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_billetdernier")).getBoolean()) {
				mWD_ATT_DERNIER.setValeur("Aucun billet");
			}
			else {
				mWD_ATT_DERNIER.setValeur(WDAPIChaine.chaineConstruit(new WDChaine("%1 à %2"),(new String[ ]{WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_billetdernier").getRubriqueSansCasseNiAccent("datepublication").getPartieDate(),"JJ/MM/AAAA").getString(),WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_billetdernier").getRubriqueSansCasseNiAccent("datepublication").getPartieHeure(),"HH:MM").getString()})));
			}
		}

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Opens the items of the selected feed, passing its idfluxrss as the only parameter.
			WDAPIFenetre.ouvreFille(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletListe,(new WDObjet[ ]{WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("idfluxrss")}));
		}

		@Override
		public void activerEcoute() {
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}}

	class GWDM_Menu extends WDMenuPrincipal {
		public GWDMOPT_NouveauFlux mWD_OPT_NouveauFlux = new GWDMOPT_NouveauFlux(true);
		public GWDMOPT_Favoris mWD_OPT_Favoris = new GWDMOPT_Favoris(true);
		public GWDMOPT_ToutMarquerLu mWD_OPT_ToutMarquerLu = new GWDMOPT_ToutMarquerLu(true);

		@Override
		public void initialiserSousObjets() {
			mWD_OPT_NouveauFlux.initialiserObjet();
			ajouterMenu(mWD_OPT_NouveauFlux);
			mWD_OPT_Favoris.initialiserObjet();
			ajouterMenu(mWD_OPT_Favoris);
			mWD_OPT_ToutMarquerLu.initialiserObjet();
			ajouterMenu(mWD_OPT_ToutMarquerLu);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			setNom("_Menu");
			initialiserSousObjets();
		}

		class GWDMOPT_NouveauFlux extends WDOptionMenu {
			public GWDMOPT_NouveauFlux(boolean avecActivationEcouteurEvt) {
				super(avecActivationEcouteurEvt,true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setNom("OPT_NouveauFlux");
				setLibelle("Nouveau flux");
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgNouveauFlux.png");
				setNumero(1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// No parameter: FEN_FluxNouveau starts with gnIDFluxRSS = -1 and adds a feed.
				WDAPIFenetre.ouvreFille(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_FluxNouveau,new WDObjet[] {});
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}}

		class GWDMOPT_Favoris extends WDOptionMenu {
			public GWDMOPT_Favoris(boolean avecActivationEcouteurEvt) {
				super(avecActivationEcouteurEvt,true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setNom("OPT_Favoris");
				setLibelle("Favoris");
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgFavoris.png");
				setNumero(2);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_FavorisListe,new WDObjet[] {});
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}}

		class GWDMOPT_ToutMarquerLu extends WDOptionMenu {
			public GWDMOPT_ToutMarquerLu(boolean avecActivationEcouteurEvt) {
				super(avecActivationEcouteurEvt,true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setNom("OPT_ToutMarquerLu");
				setLibelle("Tout marquer comme lu");
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgMarquerLu.png");
				setNumero(3);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				/*Marquer chaque billet non lu comme lu*/
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idbillet"), 0);
				while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("billet")).getBoolean())) {
					if(WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("lu").opEgal(false)) {
						WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("lu").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("billet"));
					}
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idbillet"));
				}
				/*Rafraichir la liste des flux*/
				fWD_actualise();
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}}
	}

	public void fWD_actualise() {
		initExecProcLocale("actualise");
		try {
			// "Reexecute" reads the file again, so added, changed and deleted feeds show.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_FLUX, new WDChaine("Reexecute"));
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void init() {
		/*Actualiser les flux marqués "Mise à jour au lancement"*/
		WDAPIDivers.sablier(true);
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"), WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"), 0);
		while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fluxrss")).getBoolean())) {
			if(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("actualiser").opEgal(true)) {
				try {
					GWDCPpFluxRSS.fWD_actualiseFluxRSS(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("idfluxrss"));
				} catch (WDException exception) {
					// An unreachable feed keeps its stored items; the others are still refreshed.
					WDAPIDivers.erreur(WDAPIVM.exceptionInfo(1).getString());
				}
			}
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"), WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"));
		}
		WDAPIDivers.sablier(false);
		/*Afficher la liste des flux*/
		fWD_actualise();
	}

	@Override
	protected void creerChamps() {
		mWD_ZR_FLUX = new GWDZR_FLUX();
		mWD_IMG_DEFAULT = new GWDIMG_DEFAULT();
		mWD__Menu = new GWDM_Menu();
	}

	@Override
	public void initialiserObjet() {
		setNom("FEN_Principale");
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("Android Lecteur RSS");
		setVisibleInitial(true);
		activerEcoute();
		mWD_ZR_FLUX.initialiserObjet();
		ajouter("ZR_FLUX",mWD_ZR_FLUX);
		mWD_IMG_DEFAULT.initialiserObjet();
		ajouter("IMG_DEFAULT",mWD_IMG_DEFAULT);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public void activerEcoute() {
	}

	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_Principale;
		}
	}

	class GWDIMG_DEFAULT extends WDImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
			setNom("IMG_DEFAULT");
			// Left of the window: it only supplies the fallback picture for rows.
			setPositionInitiale(-37, 13);
			setTailleInitiale(24, 24);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgDefault.png");
			setVisibleInitial(true);
			activerEcoute();
		}

		@Override
		public void activerEcoute() {
		}}
}
