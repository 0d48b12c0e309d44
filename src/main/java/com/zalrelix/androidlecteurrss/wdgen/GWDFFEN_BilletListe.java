/*
 * Builds the screen that lists the posts of one RSS feed, chosen by an id passed as the window's
 * first parameter. declarerGlobale stores that id, and init then calls fWD_actualiseListe. That
 * call reads the feed record, titles the window with the feed's name, binds the id into the
 * req_billetliste query and re-runs the repeated zone. The zone fills one row per query record and
 * shows a "new" icon on unread rows. Selecting a row opens the post's detail window. The menu can
 * refresh the feed, delete it with its posts, or open its configuration, and closing the window
 * refreshes the main window.
 */
package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Window class holding the feed's post list and its menu; its inner classes reach the feed id
 * through the enclosing instance.
 */
@SuppressWarnings("unchecked")
public class GWDFFEN_BilletListe extends WDFenetre
{
	/**
	 * Repeated zone filled from req_billetliste; it is created in creerChamps and must exist
	 * before initialiserObjet configures it.
	 */
	public GWDZR_BILLETS mWD_ZR_BILLETS;
	public GWDM_Menu mWD__Menu;


	/**
	 * Feed id taken from the first window parameter. The list refresh, the zone's init and all
	 * three menu actions read it, so it must be set before any of them runs.
	 */
	public WDObjet vWD_gnIDFluxRSS = null;


	/**
	 * Reloads everything tied to the current feed id: the feed record, the window title, the query
	 * parameter and the zone rows, in that order, because the title needs the record and the
	 * redisplay needs the parameter.
	 */
	public void fWD_actualiseListe()
	{
		// Opens a local-procedure context that the finally block closes, so it is released even if
		// a read or the redisplay throws.
		initExecProcLocale("actualiseListe");
		try
		{
			/*Lit le flux à liste*/
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"),WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"),vWD_gnIDFluxRSS);
			/*Modifie le titre de la fenêtre*/
			GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletListe.setTitre(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("nom").getString());
			/*Préparer la requête*/
			WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("pidfluxrss").setValeur(vWD_gnIDFluxRSS);
			/*Rafraichir la liste*/
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_BILLETS, new WDChaine("Reexecute"));
			/*Si aucun billet: quitter cette fenêtre*/
			if (mWD_ZR_BILLETS.getOccurrence().opEgal(0)) {
				// The zone's occurrence count is checked right after the re-run, so a feed whose
				// query yields 0 rows shows this message and closes the window instead of leaving
				// an empty list.
				WDAPIFenetre.info("Ce flux ne contient aucun billet");
				WDAPIFenetre.ferme();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Reads the window parameters. Only the first one is used and any extras are ignored; with
	 * none, the id is null and the missing-parameter error is raised with 0 passed and 0 expected.
	 */
	@Override
	public void declarerGlobale(WDObjet[] _tParametre)
	{
		super.declarerGlobale(_tParametre);
		// A null parameter array is treated as zero parameters, so the length check below never
		// dereferences null.
		int nNbPassageParametre = (_tParametre!=null)?_tParametre.length:0;
		if ( nNbPassageParametre > 0 )
		{
			vWD_gnIDFluxRSS = _tParametre[0];
		}
		else
		{
			vWD_gnIDFluxRSS = null;
			erreurPassageParametreFenetre(nNbPassageParametre,0);
		}
		// Registers the id under the name gnIDFluxRSS even when it is null, so the global exists
		// in both branches.
		ajouterVariableGlobale("gnIDFluxRSS",vWD_gnIDFluxRSS);
	}
	/**
	 * First fill of the list on opening, which relies on declarerGlobale having stored the feed
	 * id.
	 */
	@Override
	public void init()
	{
		
		/*Affiche les billet d'un flux*/
		fWD_actualiseListe();
	}
	/**
	 * Refreshes the main window after the base close handling, so changes made here, such as
	 * deletions or posts read, appear there.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		/*Rafraichir la fenêtre principale*/
		GWDPAndroid_Lecteur_RSS.ms_Project.getFEN_Principale().fWD_actualise();
	}
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Creates the zone and the menu objects; initialiserObjet dereferences both fields, so this
	 * must run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_BILLETS = new GWDZR_BILLETS();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Sets the window's fixed properties, then initialises and attaches the zone and the menu. The
	 * zone starts at (2, 2) with size 316 x 426, which ends at 318 x 428 and so fits inside the
	 * 320 x 430 window.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(3123309726880006034l);
		setChecksum("903034913");
		setNom("FEN_BilletListe");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("Nom du flux RSS");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		mWD_ZR_BILLETS.initialiserObjet();
		ajouter("ZR_BILLETS", mWD_ZR_BILLETS);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
	}

    /**
     * These four overrides fix the window's display mode as constants: maximised, with a title bar
     * and a system bar, and without automatic scrollbars.
     */
    @Override public boolean isMaximisee()
  {
    return true;
  }
    @Override public boolean isAvecBarreDeTitre()
  {
    return true;
  }
    @Override public boolean isAvecBarreSysteme()
  {
    return true;
  }
    @Override public boolean isAvecAscenseurAuto()
  {
    return false;
  }



	/**
	 * Main menu with three options, added in the order Actualiser, Supprimer le flux, Configurer
	 * to match their numbers 1 to 3.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * Options are built as field initialisers with event listening enabled, so they exist
		 * before initialiserSousObjets adds them.
		 */
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu(true);
		public GWDMOPT_Supprimer_le_flux mWD_OPT_Supprimer_le_flux = new GWDMOPT_Supprimer_le_flux(true);
		public GWDMOPT_Configurer mWD_OPT_Configurer = new GWDMOPT_Configurer(true);
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Menu.initialiserObjet();
			ajouterMenu(mWD_OPT_Menu);
			mWD_OPT_Supprimer_le_flux.initialiserObjet();
			ajouterMenu(mWD_OPT_Supprimer_le_flux);
			mWD_OPT_Configurer.initialiserObjet();
			ajouterMenu(mWD_OPT_Configurer);
		}
		/**
		 * Base setup comes first, then the menu is tied to this window and styled, and the options
		 * are added last, since they set this menu as their container.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_BilletListe.this.getWDFenetreThis());
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(-150994944, -16777215, WDAbstractChamp.creerPolice("Tahoma",-11.0,0));
			setStyleOptionSurvol(-150994944, -16777215, WDAbstractChamp.creerPolice("Tahoma",-11.0,0));
			initialiserSousObjets();
		}


		/**
		 * "Actualiser" option: re-downloads the feed and reloads the list.
		 */
		class GWDMOPT_Menu extends WDOptionMenu
		{
			public GWDMOPT_Menu(boolean avecActivationEcouteurEvt)
			{
				super(avecActivationEcouteurEvt,true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_BilletListe.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3123720003574387476l);
				setNom("OPT_Menu");
				setType(40001);
				setLibelle("Actualiser");
				setEtat(0);
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgActualiser.png");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				// The hourglass is shown while fWD_actualiseFluxRSS runs with the current id. The
				// list is reloaded afterwards so it sees the new posts; if the feed now has 0
				// posts, fWD_actualiseListe closes the window.
				super.selectionOptionMenu();
				/*Actualiser le flux puis la liste des billets*/
				WDAPIDivers.sablier(true);
					GWDCPpFluxRSS.fWD_actualiseFluxRSS(vWD_gnIDFluxRSS);
					fWD_actualiseListe();
				WDAPIDivers.sablier(false);
			}

		/**
		 * Enables the selection listener so selectionOptionMenu fires.
		 */
		public void activerEcoute()
		 {
		  activerEcouteurSelectionMenu();
		 }
		}
		

		/**
		 * "Supprimer le flux" option: after confirmation, deletes every post of the feed, then the
		 * feed record itself.
		 */
		class GWDMOPT_Supprimer_le_flux extends WDOptionMenu
		{
			public GWDMOPT_Supprimer_le_flux(boolean avecActivationEcouteurEvt)
			{
				super(avecActivationEcouteurEvt,true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_BilletListe.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3127369123658353307l);
				setNom("OPT_Supprimer_le_flux");
				setType(40001);
				setLibelle("Supprimer le flux");
				setEtat(0);
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgSupprimer.png");
				setVisible(true);
				setCochee(false);
				setNumero(2);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				// The dialogue returns 1 for "Supprimer" and 2 for "Ne pas supprimer", and only 1
				// leads to deletion. Posts are removed before the feed so that none remain
				// pointing at a deleted feed. The search starts at the last post with this id and
				// walks backwards, deleting each record and then reading the previous one, for as
				// long as hTrouve reports a match. Afterwards the feed record is deleted, the main
				// window is refreshed and this window closes.
				super.selectionOptionMenu();
				/*Supprimer le flux et les billets associés*/
				WDObjet vWL_nReponse = WDAPIDivers.dialogue("Etes-vous sûr de vouloir supprimer ce flux RSS ?", new String[] {"&Supprimer","&Ne pas supprimer"}, new int[] {1,2}, 0, 1, 1, "");
				if (vWL_nReponse.opEgal(1))
				{
					/*Débuter la recherche des billets associés*/
					WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("billet"),WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"), vWD_gnIDFluxRSS);
					/*Itération de la recherche et suppression des billets trouvés*/
					while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("billet")).getBoolean()) {
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("billet"));
						WDAPIHF.hLitPrecedent(WDAPIHF.getFichierSansCasseNiAccent("billet"));
					}
					/*Débuter la recherche du flux à supprimer*/
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"),WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"),vWD_gnIDFluxRSS);
					/*Supprimer le flux*/
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"));
					/*Rafraichir la fenêtre principale*/
					GWDPAndroid_Lecteur_RSS.ms_Project.getFEN_Principale().fWD_actualise();
					/*Fermer la fenêtre*/
					WDAPIFenetre.ferme();
				}
				else
				{
					if (vWL_nReponse.opEgal(2))
					{
					}
				}
			}

		public void activerEcoute()
		 {
		  activerEcouteurSelectionMenu();
		 }
		}
		

		/**
		 * "Configurer" option: opens the feed-editing window as a child, passing the feed id as
		 * its single parameter.
		 */
		class GWDMOPT_Configurer extends WDOptionMenu
		{
			public GWDMOPT_Configurer(boolean avecActivationEcouteurEvt)
			{
				super(avecActivationEcouteurEvt,true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_BilletListe.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3134133598373120366l);
				setNom("OPT_Configurer");
				setType(40001);
				setLibelle("Configurer");
				setEtat(0);
				setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgConfiguration.png");
				setVisible(true);
				setCochee(false);
				setNumero(3);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_FluxNouveau,new WDObjet[] {vWD_gnIDFluxRSS});
			}

		public void activerEcoute()
		 {
		  activerEcouteurSelectionMenu();
		 }
		}
		
	}

	/**
	 * Repeated zone filled from the req_billetliste query with datepublication as the source item,
	 * 60 pixels per row in a single 311-pixel column.
	 */
	class GWDZR_BILLETS extends WDZoneRepeteeFichierEnMemoire
	{
		public GWDATT_TITRE mWD_ATT_TITRE = new GWDATT_TITRE();
		public GWDATT_CONTENU mWD_ATT_CONTENU = new GWDATT_CONTENU();
		public GWDATT_VISIBLE mWD_ATT_VISIBLE = new GWDATT_VISIBLE();
		public GWDIMG_NOUVEAU mWD_IMG_NOUVEAU = new GWDIMG_NOUVEAU();
		public GWDLIB_TITRE mWD_LIB_TITRE = new GWDLIB_TITRE();
		public GWDLIB_CONTENU mWD_LIB_CONTENU = new GWDLIB_CONTENU();

		/**
		 * Registers the three attributes, each bound to a query item and linked to a row control,
		 * then the three row controls, and finally lets the base class create its automatic
		 * attributes.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_TITRE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_TITRE);
			mWD_ATT_CONTENU.initialiserObjet();
			ajouterAttributZR(mWD_ATT_CONTENU);
			mWD_ATT_VISIBLE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_VISIBLE);
			mWD_IMG_NOUVEAU.initialiserObjet();
			ajouterChamp("IMG_NOUVEAU", mWD_IMG_NOUVEAU);
			mWD_LIB_TITRE.initialiserObjet();
			ajouterChamp("LIB_TITRE", mWD_LIB_TITRE);
			mWD_LIB_CONTENU.initialiserObjet();
			ajouterChamp("LIB_CONTENU", mWD_LIB_CONTENU);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			// Base setup runs first, listeners are enabled before the sub-objects are added, and
			// sub-objects come last because the attributes refer to the row controls.
			super.initialiserObjet();
			setFenetre(GWDFFEN_BilletListe.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 311, 60);
			setQuid(3123309726880202642l);
			setChecksum("898625192");
			setNom("ZR_BILLETS");
			setType(30);
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 426);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(10);
			setSourceRemplissage("req_billetliste", "datepublication", "", "", true, "", false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setHauteurLigne(60);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setNombreColonne(1);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setModeAffichage(0);
			setLargeurColonne(311);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans",-9,0), 0);
			setStyleSeparateurHorizontaux(3, 16777215);
			setCouleurCellule(1644825, 1644825, 0, 47102);
			setDessinerLigneVide(false);
			activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Binds the feed id to the query parameter pIDFluxRSS when the zone initialises, so the
		 * first fill is already restricted to this feed.
		 */
		@Override
		public void init()
		{
			super.init();
			/*Lier le paramètre du flux à la requête*/
			WDContexte.getMaSource().get("pIDFluxRSS").setValeur(vWD_gnIDFluxRSS);
		}

		/**
		 * Runs for each displayed row. The "lu" item of the current query record decides the icon:
		 * for an unread post (lu = false), ATT_VISIBLE is set to true, which drives IMG_NOUVEAU.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			/*Afficher l'icône de nouveauté si le billet n'est pas lu*/
			if (WDAPIHF.getFichierSansCasseNiAccent("req_billetliste").getRubriqueSansCasseNiAccent("lu").opEgal(false))
			{
				mWD_ATT_VISIBLE.setValeur(true);
			}
			else
			{
				mWD_ATT_VISIBLE.setValeur(false);
			}
		}

		/**
		 * Opens the post detail window with two parameters: this zone, and the value of
		 * getOccurrence(), which fWD_actualiseListe uses as the row count.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			/*Ouvrir la fiche du billet sélectionné*/
			WDAPIFenetre.ouvreFille(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletFiche,new WDObjet[] {this, getOccurrence()});
		}

		/**
		 * Enables the row-selection and row-display listeners; without them selectionLigne and
		 * affichageLigne would not be called.
		 */
		public void activerEcoute()
		 {
		  activerEcouteurSelection();
		  activerEcouteurAffichageLigne();
		 }

		/**
		 * Links the query item titre to LIB_TITRE with property id 1.
		 */
		class GWDATT_TITRE extends WDAttributZR
		{
			public GWDATT_TITRE()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TITRE");
				setLiaisonFichier("req_billetliste", "titre");
				setChampAssocie(mWD_LIB_TITRE);
				setIdPropriete(1);
				GWDZR_BILLETS.this.activerEcoute();
			}
		}
		

		/**
		 * Links the query item description to LIB_CONTENU with property id 1.
		 */
		class GWDATT_CONTENU extends WDAttributZR
		{
			public GWDATT_CONTENU()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_CONTENU");
				setLiaisonFichier("req_billetliste", "description");
				setChampAssocie(mWD_LIB_CONTENU);
				setIdPropriete(1);
				GWDZR_BILLETS.this.activerEcoute();
			}
		}
		

		/**
		 * Links the query item idbillet to the IMG_NOUVEAU image with property id 73;
		 * affichageLigne overwrites its value per row from the lu item.
		 */
		class GWDATT_VISIBLE extends WDAttributZR
		{
			public GWDATT_VISIBLE()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_VISIBLE");
				setLiaisonFichier("req_billetliste", "idbillet");
				setChampAssocie(mWD_IMG_NOUVEAU);
				setIdPropriete(73);
				GWDZR_BILLETS.this.activerEcoute();
			}
		}
		

		/**
		 * Icon for unread posts, 24 x 24 at (2, 17) within the 60-pixel row. It starts hidden and
		 * is shown per row through ATT_VISIBLE.
		 */
		class GWDIMG_NOUVEAU extends WDImage
		{
			public GWDIMG_NOUVEAU()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_BilletListe.this.getWDFenetreThis());
				setQuid(3123336239719689404l);
				setChecksum("904989887");
				setNom("IMG_NOUVEAU");
				setType(30001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setCouleurFond(-1);
				setEtatInitial(0);
				setPositionInitiale(2, 17);
				setTailleInitiale(24, 24);
				setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgNouveau.png");
				setPlan(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// The icon is hidden by default, so rows the display handler marks as read keep no
				// icon.
				setVisibleInitial(false);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);
				setPositionImage(327681);
				setZoneClicage(true);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans",-9,0), 0);
				activerEcoute();
			}

			public void activerEcoute()
			 {
			 }
		}
		

		/**
		 * Post title label at x 28, just right of the icon, which spans x 2 to 26. It is bound
		 * directly to the titre item as well.
		 */
		class GWDLIB_TITRE extends WDLibelle
		{
			public GWDLIB_TITRE()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_BilletListe.this.getWDFenetreThis());
				setQuid(3123337098715249313l);
				setChecksum("907088516");
				setNom("LIB_TITRE");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("Titre du billet");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(28, 1);
				setTailleInitiale(281, 24);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("req_billetliste", "titre");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(32768);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans",-9,0), 3);
				activerEcoute();
			}

			public void activerEcoute()
			 {
			 }
		}
		

		/**
		 * Post summary label below the title: it starts at y 27, after the title's 1 + 24 = 25,
		 * and ends at 57, within the 60-pixel row.
		 */
		class GWDLIB_CONTENU extends WDLibelle
		{
			public GWDLIB_CONTENU()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_BilletListe.this.getWDFenetreThis());
				setQuid(3123337218977376337l);
				setChecksum("910131280");
				setNom("LIB_CONTENU");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("Contenu du billet...");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(28, 27);
				setTailleInitiale(281, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("req_billetliste", "description");
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(32768);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans",-5,2), 3);
				activerEcoute();
			}

			public void activerEcoute()
			 {
			 }
		}
		
	}


	/**
	 * Android activity for this screen; it returns the window instance held by the project object,
	 * not a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletListe;
    }
  }
}
