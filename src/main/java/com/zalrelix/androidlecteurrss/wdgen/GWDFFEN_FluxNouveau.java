/*
 * Dialog that adds a new RSS feed, or edits the refresh and article-limit options of an existing
 * one, using the 'fluxrss' and 'billet' data files. The window-level variable gnIDFluxRSS selects
 * the mode. It takes the first opening parameter, or -1 when none is given. When it is not -1,
 * init loads the matching 'fluxrss' record into the controls. On Valider, the button checks the
 * address and maps the selector to a limit string. It then either fetches the feed with
 * fWD_billetListe and inserts one 'fluxrss' record plus one 'billet' record per article, or
 * modifies the 'fluxrss' record left current by init, and closes the window. creerChamps must run
 * before initialiserObjet, which dereferences the controls it creates.
 */
package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.action.WDActionPredefinie;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory;

/**
 * Fichier de description de la classe 'GWDFFEN_FluxNouveau'.
 */
public class GWDFFEN_FluxNouveau extends fr.pcsoft.wdjava.framework.ihm.WDFenetre
{
	/**
	 * GWDFFEN_FluxNouveau.GWDBTN_Valider : Description du bouton 'BTN_Valider'.
	 */
	class GWDBTN_Valider extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
		/**
		 * Configures the button after the base initialization: it is attached to the enclosing
		 * window first, then given its name, geometry, label, image and per-state styles. The
		 * closing activerEcoute call goes through activerEcouteurClic, while the caption, entry,
		 * toggle and selector controls override activerEcoute with an empty body.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FluxNouveau.this.getWDFenetreThis());

			setQuid(3123302764669354806L);
			setChecksum("829750695");
			setNom("BTN_Valider");
			setType(4);
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(160,380);
			setTailleInitiale(160,48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(4);
			setTauxAncrage(1000,1000,500,1000);
			setLettreAppel(65535);
			setTypeBouton(1);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_Pict_ok_16_5.gif?E5",0,1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9.0,0));
			setStyleCadreRepos(0x2,0xCECECE,0x191919,0,4,4);
			setStyleCadreSurvol(0x2,0xE8C6B0,0x191919,0,4,4);
			setStyleCadreEnfonce(0x2,0xB7FE,0x191919,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP", 0x4,0,1,1);
			activerEcoute();
		}
		
        @Override
        public void initialiserSousObjets()
        {
        	super.initialiserSousObjets();    
        }

		/**
		 * The framework's own click handling runs before the validation.
		 */
		public void clicSurBoutonGauche()
		{	
			super.clicSurBoutonGauche();
			traiterValidation();
		}
		
		/**
		 * Runs the whole Valider action inside one try block. A WDException at any step, including
		 * the feed download or a data-file write, skips the remaining steps. Records already
		 * written by hAjoute stay in the files, since nothing here removes them.
		 */
		private void traiterValidation()
		{
			// Receives the INT_OPTION value, which is written to the 'actualiser' item in both the
			// insert and the update branch.
			final WDObjet actualiser = new WDBooleen();
			// Limit string stored in the 'limite' item: selector value 1, 2 or 3 becomes "#50#",
			// "#100#" or "#200#", the same strings init maps back to 1, 2 and 3. For example, a
			// selector value of 2 gives limite = "#100#".
			final WDObjet limite = new WDChaine();
			try {
	//WDP : 	SI SAI_FLUX_ADRESSE EST UN VIDE OU SAI_FLUX_ADRESSE ne EST PAS COMMENCANT PAR "http://" ALORS
  			if (mWD_SAI_FLUX_ADRESSE.opEgalSouple("") | !mWD_SAI_FLUX_ADRESSE.opCommencePar("http://")) {
				//WDP : 		Erreur( "Veuillez saisir une adresse valide")
				WDAPIDivers.erreur("Veuillez saisir une adresse valide");
			//WDP : 	SINON
  			} else {
				//WDP : 		// Vérification de la non-existence du flux
  				if(vWD_gnIDFluxRSS.opEgal(-1)) {
  					//WDP : 		HLitRecherchePremier(FichierSansCasseNiAccent("fluxrss"),RubriqueSansCasseNiAccent(fluxrss.adresse),SAI_FLUX_ADRESSE)
  					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"),WDAPIHF.getRubriqueSansCasseNiAccent("adresse"),mWD_SAI_FLUX_ADRESSE);
					//WDP : 		SI hTrouve(FichierSansCasseNiAccent("fluxrss")) = Vrai ALORS
  					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fluxrss")).opEgal(true)) {
						//WDP : 			Erreur("Ce flux RSS est déjà lu par l'application")
  						WDAPIDivers.erreur("Ce flux RSS est d\u00e9j\u00e0 lu par l'application");
						//WDP : 			RETOUR
						return;
						//WDP : 		FIN
  					}
				//WDP : 		FIN
  				}
				//WDP : 		actualiser = INT_OPTION
  				actualiser.setValeur(mWD_INT_OPTION);
				//WDP : 		EN SWITCH SEL_NB_ARTICLE
				//WDP : 		CAS 1
  				if (mWD_SEL_NB_ARTICLE.opEgal(1)) {
					//WDP : 			limite="#50#"
					limite.setValeur("#50#");
				//WDP : 		CAS 2
  				} else if (mWD_SEL_NB_ARTICLE.opEgal(2)) {
					//WDP : 			limite="#100#"
					limite.setValeur("#100#");
				//WDP : 		CAS 3
  				} else if (mWD_SEL_NB_ARTICLE.opEgal(3)) {
					//WDP : 			limite="#200#"
					limite.setValeur("#200#");
				//WDP : 		AUTRE CAS
  				} else {
					//WDP : 			erreur("Type de valeur non géré")
					WDAPIDivers.erreur("Type de valeur non g\u00e9r\u00e9");
  				}
				//WDP : 		FIN
				//WDP : 		// Si c'est un nouveau flux RSS
				//WDP : 		SI gnIDFluxRSS=-1 ALORS 
  				if(vWD_gnIDFluxRSS.opEgal(-1)) {
					//WDP : 			sablier(Vrai)
  					WDAPIDivers.sablier(true);
					//WDP : 			// Création de la structure
  					final WDObjet vWL_stFluxRSS = new GWDCstrucFluxRSS();
					// Lecture du flux et de ses billets
  					vWL_stFluxRSS.setValeur(GWDCPpFluxRSS.fWD_billetListe(mWD_SAI_FLUX_ADRESSE));
					//WDP : 			// Ajout du flux
					//WDP : 			hRAZ(FichierSansCasseNiAccent("fluxrss"))
  					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"));
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.adresse)=SAI_FLUX_ADRESSE
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("adresse").setValeur(mWD_SAI_FLUX_ADRESSE);
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.description)=stFluxRSS.sDescription
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("description").setValeur(((GWDCstrucFluxRSS) vWL_stFluxRSS).mWD_sDescription);
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.nom)=stFluxRSS.sTitre
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("nom").setValeur(((GWDCstrucFluxRSS) vWL_stFluxRSS).mWD_sTitre);
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.titre)=stFluxRSS.sTitre
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("titre").setValeur(((GWDCstrucFluxRSS) vWL_stFluxRSS).mWD_sTitre);
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.image)=stFluxRSS.bufImage
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("image").setValeur(((GWDCstrucFluxRSS) vWL_stFluxRSS).mWD_bufImage);
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.limite)=limite
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("limite").setValeur(limite);
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.actualiser)=actualiser
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("actualiser").setValeur(actualiser);
  					// Adds the feed record from the buffer filled above; the preceding hRaz
  					// cleared it, so items not assigned here do not keep values from a previously
  					// read record. The search by address that follows positions 'fluxrss' on the
  					// stored record, whose 'idfluxrss' each article then copies.
  					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"));
					//WDP : 			// Ajout dans la table des billets associés
					//WDP : 			HLitRecherchePremier(FichierSansCasseNiAccent("fluxrss"),RubriqueSansCasseNiAccent(fluxrss.adresse),SAI_FLUX_ADRESSE)
  					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"),WDAPIHF.getRubriqueSansCasseNiAccent("adresse"),mWD_SAI_FLUX_ADRESSE);
					//WDP : 			POUR TOUT stFluxRSS.tabBillet
  					IWDParcours parcours = null;
  					// The try/finally makes finParcours run even when a write or the cast inside
  					// the loop throws.
  					try {
  						// Loop variable for the array walk, created from tabBillet itself so it
  						// has the array's element type, which the loop reads as GWDCstructBillet.
  						final WDObjet billetCourant = ((GWDCstrucFluxRSS) vWL_stFluxRSS).mWD_tabBillet.creerInstanceElement();
  						// Walks each element of tabBillet; an empty array adds no 'billet'
  						// records, while the 'fluxrss' record stays added.
  						parcours = WDParcoursFactory.pourToutTableau(((GWDCstrucFluxRSS) vWL_stFluxRSS).mWD_tabBillet, billetCourant, null, null, null, 2);
  						// Per article: multitache(-1) hands control to the framework once, hRaz
  						// clears the 'billet' buffer, then idfluxrss, description, date, title,
  						// image and link are copied, with 'lu' and 'favoris' starting false.
  						while (parcours.testParcours()) {
  							// Current article, cast to GWDCstructBillet for the item copies below.
  							final Object element = parcours.getVariableParcours();
							//WDP : 				multitache()
  							WDAPIVM.multitache(-1);
							//WDP : 				// Création de la structure
							//WDP : 				hRAZ(FichierSansCasseNiAccent("billet"))
  							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("billet"));
							//WDP : 				FichierSansCasseNiAccent("billet").RubriqueSansCasseNiAccent(billet.idfluxrss)=FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.idfluxrss)
  							WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("idfluxrss").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("idfluxrss"));
							//WDP : 				FichierSansCasseNiAccent("billet").RubriqueSansCasseNiAccent(billet.description)=stFluxRSS.tabBillet[ZD].sDescription
  							WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("description").setValeur(((GWDCstructBillet) element).mWD_sDescription);
							//WDP : 				FichierSansCasseNiAccent("billet").RubriqueSansCasseNiAccent(billet.datepublication)=stFluxRSS.tabBillet[ZD].dhDateHeure
  							WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("datepublication").setValeur(((GWDCstructBillet) element).mWD_dhDateHeure);
							//WDP : 				FichierSansCasseNiAccent("billet").RubriqueSansCasseNiAccent(billet.lu)=0
  							WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("lu").setValeur(false);
							//WDP : 				FichierSansCasseNiAccent("billet").RubriqueSansCasseNiAccent(billet.titre)=stFluxRSS.tabBillet[ZD].sTitre
  							WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("titre").setValeur(((GWDCstructBillet) element).mWD_sTitre);
							//WDP : 				FichierSansCasseNiAccent("billet").RubriqueSansCasseNiAccent(billet.image)=stFluxRSS.tabBillet[ZD].bufImage
  							WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("image").setValeur(((GWDCstructBillet) element).mWD_bufImage);
							//WDP : 				FichierSansCasseNiAccent("billet").RubriqueSansCasseNiAccent(billet.favoris)=0
  							WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("favoris").setValeur(false);
							//WDP : 				FichierSansCasseNiAccent("billet").RubriqueSansCasseNiAccent(billet.lien)=stFluxRSS.tabBillet[ZD].sLien
  							WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("lien").setValeur(((GWDCstructBillet) element).mWD_sLien);
  							// One 'billet' record per article, so N entries in tabBillet give N
  							// records linked to the feed through idfluxrss.
  							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("billet"));
  						}
  					} finally {
  						// parcours is still null when creerInstanceElement or pourToutTableau
  						// throws, hence the check before finParcours.
  						if (parcours != null) {
  							parcours.finParcours();
  						}
  					}
				//WDP : 		SINON
  				} else {
					//WDP : 			// Mise à jour du flux
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.limite)=limite
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("limite").setValeur(limite);
					//WDP : 			FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.actualiser)=actualiser
  					WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("actualiser").setValeur(actualiser);
					//WDP : 			hModifie(FichierSansCasseNiAccent("fluxrss"))
  					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"));
				//WDP : 		FIN
  				}
				//WDP : 		Fermer()
  				WDAPIFenetre.ferme(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_FluxNouveau);
				//WDP : 	FIN
  			}
			} catch (WDException exception) {
				// Only WDException is reported here, with the message from exceptionInfo(1). Any
				// other exception leaves through clicSurBoutonGauche unchanged. The
				// finally below also runs after the early return on a duplicate address, so the
				// hourglass is cleared on that path too.
				WDAPIDivers.erreur(WDAPIVM.exceptionInfo(1).getString());
			} finally {
				// Le sablier est retiré dans tous les cas, y compris en cas d'erreur
				WDAPIDivers.sablier(false);
			}
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	
	/**
	 * GWDFFEN_FluxNouveau.GWDBTN_Annuler : Description du bouton 'BTN_Annuler'.
	 */
	class GWDBTN_Annuler extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
		/**
		 * Same layout as BTN_Valider but placed at x=1 instead of 160, with tab order 4, button
		 * type 3 and predefined action type 1.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FluxNouveau.this.getWDFenetreThis());

			setQuid(3123302794738720589L);
			setChecksum("834345413");
			setNom("BTN_Annuler");
			setType(4);
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(1,380);
			setTailleInitiale(160,48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setNumTab(4);
			setAltitude(5);
			setTauxAncrage(1000,1000,500,1000);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(1);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_Pict_Cancel_16_5.gif?E5",0,1);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9.0,0));
			setStyleCadreRepos(0x2,0xCECECE,0x191919,0,4,4);
			setStyleCadreSurvol(0x2,0xE8C6B0,0x191919,0,4,4);
			setStyleCadreEnfonce(0x2,0xB7FE,0x191919,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP", 0x4,0,1,1);
			activerEcoute();
		}
		
        @Override
        public void initialiserSousObjets()
        {
        	super.initialiserSousObjets();    
        }

		public void clicSurBoutonGauche()
		{	
			super.clicSurBoutonGauche();
            // After the base handling, runs predefined action 1, the same number set by
            // setTypeActionPredefinie in initialiserObjet. This handler writes nothing to the data
            // files.
            WDActionPredefinie.executeActionPredefinie(1,null);
		}
		
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	
	/**
	 * GWDFFEN_FluxNouveau.GWDINT_OPTION : Description de l'interrupteur 'INT_OPTION'.
	 */
	class GWDINT_OPTION extends fr.pcsoft.wdjava.framework.ihm.WDInterrupteur
	{
		/**
		 * GWDFFEN_FluxNouveau.GWDINT_OPTION.GWDINT_OPTION_Option_0 : Description de l'option 'INT_OPTION_Option_0'.
		 */
		class GWDINT_OPTION_Option_0 extends fr.pcsoft.wdjava.framework.ihm.WDCaseACocher
		{
			/**
			 * The toggle's single option; only its label, height and label style are set.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setLibelle("Mise \u00e0 jour au lancement");
				setHauteurOption(0);
				setStyleLibelleOption(16777215,WDAbstractChamp.creerPolice("Droid Sans", -9.0,0));
			}
			
            public void initialiserSousObjets()
            {
            	super.initialiserSousObjets();
        
			}
		}
			
		/**
		 * Sole option of the toggle, created with it and attached in initialiserSousObjets.
		 */
		public GWDINT_OPTION_Option_0 mWD_INT_OPTION_Option_0 = new GWDINT_OPTION_Option_0();
		
		/**
		 * Initial value "0" is the toggle state kept for a new feed. In edit mode init overwrites
		 * it with the stored 'actualiser' item, and traiterValidation reads it back in both modes.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FluxNouveau.this.getWDFenetreThis());

			setRectCompPrincipal(0,0,316,44);
			setQuid(3123302567088689041L);
			setChecksum("817580956");
			setNom("INT_OPTION");
			setType(5);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,137);
			setTailleInitiale(316,44);
			setValeurInitiale("0");
			setPlan(0);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(3);
			setTauxAncrage(1000,1000,1000,1000);
			setNombreColonne(1);
			setLettreAppel(65535);
			setColonneProportionnelle(true);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF,creerPolice("Droid Sans", -9.0,0),2);
			setImageCoche("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_CBox.png",6);
			activerEcoute();
			
			// Sub-controls are set up explicitly here, after the toggle's own settings, including
			// its main rectangle and size, have been applied.
			initialiserSousObjets();
		}
		
        @Override
        public void initialiserSousObjets()
        {
        	super.initialiserSousObjets();    
			// The option must be added before positionnerOptions lays the options out.
			ajouterOption(mWD_INT_OPTION_Option_0);
        	positionnerOptions();
        }

		/**
		 * Empty, so the toggle gets no listener; its value is only read when Valider is handled.
		 */
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * GWDFFEN_FluxNouveau.GWDLIB_ADRESSE : Description du libellé 'LIB_ADRESSE'.
	 */
	class GWDLIB_ADRESSE extends fr.pcsoft.wdjava.framework.ihm.WDLibelle
	{
		/**
		 * Static caption above the address field; no code reads or changes its value.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FluxNouveau.this.getWDFenetreThis());

			setQuid(3123302365222950808L);
			setChecksum("815304676");
			setNom("LIB_ADRESSE");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setLibelle("Adresse du flux");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2,17);
			setTailleInitiale(316,21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xFFFFFF,-1,creerPolice("Droid Sans", -9.0,0),3);
			activerEcoute();
		}
		
        @Override
        public void initialiserSousObjets()
        {
        	super.initialiserSousObjets();    
        }

		public void activerEcoute()
		{
		}
	}
	
	/**
	 * GWDFFEN_FluxNouveau.GWDSAI_FLUX_ADRESSE : Description du champ de saisie 'SAI_FLUX_ADRESSE'.
	 */
	class GWDSAI_FLUX_ADRESSE extends fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FluxNouveau.this.getWDFenetreThis());

			setRectLibelle(0,2,2,48);
			setRectCompPrincipal(2,2,316,48);
			setQuid(3123302180537020092L);
			setChecksum("812967189");
			setNom("SAI_FLUX_ADRESSE");
			setType(20001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(1,43);
			setTailleInitiale(318,52);
			setValeurInitiale("http://");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication("Adresse du flux RSS");
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(0xFFFFFF,creerPolice("Droid Sans", -9.0,0),-2);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_Edt.png",new int[] {1,4,1,4,2,4,1,4,1},new int[] {6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS", -11.0,0));
			activerEcoute();
		}
		
        @Override
        public void initialiserSousObjets()
        {
        	super.initialiserSousObjets();    
        }

		public void activerEcoute()
		{
		}
	}
	
	/**
	 * GWDFFEN_FluxNouveau.GWDSEL_NB_ARTICLE : Description du sélecteur 'SEL_NB_ARTICLE'.
	 */
	class GWDSEL_NB_ARTICLE extends fr.pcsoft.wdjava.framework.ihm.WDSelecteur
	{
		/**
		 * GWDFFEN_FluxNouveau.GWDSEL_NB_ARTICLE.GWDSEL_NB_ARTICLE_Option_0 : Description du bouton radio 'SEL_NB_ARTICLE_Option_0'.
		 */
		class GWDSEL_NB_ARTICLE_Option_0 extends fr.pcsoft.wdjava.framework.ihm.WDBoutonRadio
		{
			/**
			 * First of three radio options, attached in this order by initialiserSousObjets; the
			 * code pairs selector value 1 with "#50#".
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setLibelle("50 articles");
				setValeurRenvoyee(new WDChaine(""));
				setHauteurOption(0);
				setStyleLibelleOption(16777215,WDAbstractChamp.creerPolice("Droid Sans", -9.0,0));
			}
			
            public void initialiserSousObjets()
            {
            	super.initialiserSousObjets();
        
			}
		}
			
	
		/**
		 * GWDFFEN_FluxNouveau.GWDSEL_NB_ARTICLE.GWDSEL_NB_ARTICLE_Option_1 : Description du bouton radio 'SEL_NB_ARTICLE_Option_1'.
		 */
		class GWDSEL_NB_ARTICLE_Option_1 extends fr.pcsoft.wdjava.framework.ihm.WDBoutonRadio
		{
			/**
			 * Second option; the code pairs selector value 2 with "#100#".
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setLibelle("100 articles");
				setValeurRenvoyee(new WDChaine(""));
				setHauteurOption(0);
				setStyleLibelleOption(16777215,WDAbstractChamp.creerPolice("Droid Sans", -9.0,0));
			}
			
            public void initialiserSousObjets()
            {
            	super.initialiserSousObjets();
        
			}
		}
			
	
		/**
		 * GWDFFEN_FluxNouveau.GWDSEL_NB_ARTICLE.GWDSEL_NB_ARTICLE_Option_2 : Description du bouton radio 'SEL_NB_ARTICLE_Option_2'.
		 */
		class GWDSEL_NB_ARTICLE_Option_2 extends fr.pcsoft.wdjava.framework.ihm.WDBoutonRadio
		{
			/**
			 * Third option; the code pairs selector value 3 with "#200#".
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setLibelle("200 articles");
				setValeurRenvoyee(new WDChaine(""));
				setHauteurOption(0);
				setStyleLibelleOption(16777215,WDAbstractChamp.creerPolice("Droid Sans", -9.0,0));
			}
			
            public void initialiserSousObjets()
            {
            	super.initialiserSousObjets();
        
			}
		}
			
	
		/**
		 * The three options in display order, matching the order in which ajouterOption attaches
		 * them.
		 */
		public GWDSEL_NB_ARTICLE_Option_0 mWD_SEL_NB_ARTICLE_Option_0 = new GWDSEL_NB_ARTICLE_Option_0();
		public GWDSEL_NB_ARTICLE_Option_1 mWD_SEL_NB_ARTICLE_Option_1 = new GWDSEL_NB_ARTICLE_Option_1();
		public GWDSEL_NB_ARTICLE_Option_2 mWD_SEL_NB_ARTICLE_Option_2 = new GWDSEL_NB_ARTICLE_Option_2();
		
		/**
		 * Initial value "1" selects the first option, so a new feed stores "#50#" unless another
		 * option is chosen.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FluxNouveau.this.getWDFenetreThis());

			setRectLibelle(0,0,316,21);
			setRectCompPrincipal(0,21,316,120);
			setQuid(3135526859977932041L);
			setChecksum("741468362");
			setNom("SEL_NB_ARTICLE");
			setType(6);
			setLibelle("Nombre d'articles r\u00e9cents \u00e0 afficher");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,219);
			setTailleInitiale(316,141);
			setValeurInitiale("1");
			setPlan(0);
			setAncrage(8);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(5);
			setAltitude(6);
			setTauxAncrage(1000,1000,1000,1000);
			setNombreColonne(1);
			setLettreAppel(65535);
			setColonneProportionnelle(true);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setValeurRenvoyeeParProgrammation(false);
			setPresenceLibelle(true);
			setStyleLibelle(0xFFFFFF,creerPolice("Droid Sans", -9.0,0),2);
			setImageCoche("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\ActivAndroid_Radio.png",6);
			activerEcoute();
			
			initialiserSousObjets();
		}
		
        @Override
        public void initialiserSousObjets()
        {
        	super.initialiserSousObjets();    
			// Attaching options 0, 1 and 2 in this order is what the 1/2/3 mapping in
			// traiterValidation and init relies on.
			ajouterOption(mWD_SEL_NB_ARTICLE_Option_0);
			ajouterOption(mWD_SEL_NB_ARTICLE_Option_1);
			ajouterOption(mWD_SEL_NB_ARTICLE_Option_2);
        	positionnerOptions();
        }

		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Control instances, null until creerChamps builds them; traiterValidation and init reach them
	 * directly through these fields.
	 */
	public GWDSAI_FLUX_ADRESSE mWD_SAI_FLUX_ADRESSE;
	public GWDLIB_ADRESSE mWD_LIB_ADRESSE;
	public GWDINT_OPTION mWD_INT_OPTION;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDSEL_NB_ARTICLE mWD_SEL_NB_ARTICLE;
	
	/**
	 * WLangage : gnIDFluxRSS
	 */
	public WDObjet vWD_gnIDFluxRSS = null;
		
	/**
	 * The first opening parameter, when present, becomes gnIDFluxRSS; otherwise a new integer -1
	 * marks new-feed mode. Example: opened with no parameters, the test 1 <= 0 fails and the value
	 * is -1; opened with 12, it is 12 and init loads the record whose idfluxrss is 12. The
	 * variable is also registered by name as gnIDFluxRSS.
	 */
	@Override
	public void declarerGlobale(WDObjet[] param_globale)
	{
		super.declarerGlobale(param_globale);
		
		vWD_gnIDFluxRSS = (1 <= ((param_globale != null) ? param_globale.length : 0) ? param_globale[0] : new WDEntier(-1));
		ajouterVariableGlobale("gnIDFluxRSS",vWD_gnIDFluxRSS);
	}

	/**
	 * In edit mode (gnIDFluxRSS not -1), reads the 'fluxrss' record by 'idfluxrss' and copies
	 * 'adresse', 'actualiser' and 'limite' into the three input controls. "#50#", "#100#" and
	 * "#200#" select values 1, 2 and 3, and any other stored limit shows an error. With -1 nothing
	 * runs and the controls keep their initial values.
	 */
	public void init()
	{
		// WDP : // Récupération du flux RSS s'il existe
		// WDP : SI (gnIDFluxRSS<>(-1)) ALORS
  		if (vWD_gnIDFluxRSS.opDiff(-1)) {
			// WDP : 	HLitRecherchePremier(FichierSansCasseNiAccent("fluxrss"),RubriqueSansCasseNiAccent(fluxrss.idfluxrss),gnIDFluxRSS)
  			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"),WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"),vWD_gnIDFluxRSS);
			// WDP : 	SAI_FLUX_ADRESSE=FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.adresse)
  			mWD_SAI_FLUX_ADRESSE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("adresse"));
  			// The update branch of traiterValidation never writes 'adresse', so in edit mode the
  			// address shown here is not saved back.
  			mWD_SAI_FLUX_ADRESSE.setEtat(4);
			// WDP : 	INT_OPTION=FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.actualiser)
  			mWD_INT_OPTION.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("actualiser"));
			// WDP : 	EN SWITCH FichierSansCasseNiAccent("fluxrss").RubriqueSansCasseNiAccent(fluxrss.limite)
  			final WDObjet vWL_limite = WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("limite");
			// WDP : 	CAS '#50#'
  			if (vWL_limite.opEgal("#50#")) {
				// WDP : 		SEL_NB_ARTICLE=1
				mWD_SEL_NB_ARTICLE.setValeur(1);
			// WDP : 	CAS '#100#'
  			} else if (vWL_limite.opEgal("#100#")) {
				// WDP : 		SEL_NB_ARTICLE=2
				mWD_SEL_NB_ARTICLE.setValeur(2);
			// WDP : 	CAS '#200#'
  			} else if (vWL_limite.opEgal("#200#")) {
				// WDP : 		SEL_NB_ARTICLE=3
				mWD_SEL_NB_ARTICLE.setValeur(3);
			// WDP : 	AUTRE CAS
  			} else {
				// WDP : 		erreur("Type de limite inconnu !")
				WDAPIDivers.erreur("Type de limite inconnu !");
  			}
  		}
		// WDP : FIN
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
  		// Runs after the base closing, so the main window reloads through fWD_actualise and picks
  		// up any feed added or changed before Ferme was called.
  		GWDPAndroid_Lecteur_RSS.ms_Project.getFEN_Principale().fWD_actualise();
	}

	public void activerEcoute()
	{
	}
	
    /**
     * Only instantiates the six controls. initialiserObjet configures them, so this must run first
     * or its calls dereference null fields.
     */
    @Override
    protected void creerChamps()
    {
    	mWD_SAI_FLUX_ADRESSE = new GWDSAI_FLUX_ADRESSE();
    	mWD_LIB_ADRESSE = new GWDLIB_ADRESSE();
    	mWD_INT_OPTION = new GWDINT_OPTION();
    	mWD_BTN_Valider = new GWDBTN_Valider();
    	mWD_BTN_Annuler = new GWDBTN_Annuler();
    	mWD_SEL_NB_ARTICLE = new GWDSEL_NB_ARTICLE();
    }
	
	/**
	 * Sets the window's own properties, then initializes each control and registers it with
	 * ajouter under the same name its initialiserObjet passes to setNom.
	 */
	public void initialiserObjet()
	{
		setQuid(3123300677287696217L);
		setChecksum("806815661");
		setNom("FEN_FluxNouveau");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(0x191919);
		setPositionInitiale(0,0);
		setTailleInitiale(320,430);
		setTitre("Ajouter un flux RSS");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("",0x4,0,1);
		activerEcoute();
		
		mWD_SAI_FLUX_ADRESSE.initialiserObjet();
		ajouter("SAI_FLUX_ADRESSE",mWD_SAI_FLUX_ADRESSE);
		
		mWD_LIB_ADRESSE.initialiserObjet();
		ajouter("LIB_ADRESSE",mWD_LIB_ADRESSE);
		
		mWD_INT_OPTION.initialiserObjet();
		ajouter("INT_OPTION",mWD_INT_OPTION);
		
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider",mWD_BTN_Valider);
		
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler",mWD_BTN_Annuler);
		
		mWD_SEL_NB_ARTICLE.initialiserObjet();
		ajouter("SEL_NB_ARTICLE",mWD_SEL_NB_ARTICLE);
	}
	
	/**
	 * Constant true, like the title-bar and system-bar flags below.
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
	/**
	 * Classe correspondant à l'activité de la fenêtre.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the FEN_FluxNouveau instance held by the project object instead of creating one,
		 * so the activity works on that instance's controls and gnIDFluxRSS.
		 */
		@Override
        protected fr.pcsoft.wdjava.framework.ihm.WDFenetre getFenetre()
		{
			return GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_FluxNouveau;
		}
	}
	/**
	 * Constant true, like the other window flags above.
	 */
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
}
