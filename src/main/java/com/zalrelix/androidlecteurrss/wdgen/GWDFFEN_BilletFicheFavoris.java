/*
 * Shows one favourite post read from the "billet" data file and lets the user remove it from the
 * favourites through a menu option. declarerGlobale stores the post identifier from the first
 * window parameter in vWD_gnIDBillet. creerChamps allocates the controls, and initialiserObjet
 * configures the window, then initialises and adds each control and the main menu. init finds the
 * record by identifier, sizes the image and content areas, shows the favourite image and copies
 * the record into the file-bound controls. init and the menu option both read vWD_gnIDBillet and
 * move the current record of "billet".
 */
package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;

/** Description de la fenetre FEN_BilletFicheFavoris */
public  class GWDFFEN_BilletFicheFavoris extends WDFenetre
{
   /** Activité associée à la fenêtre */
   public static class WDActiviteFenetre extends WDActivite
   {
      @Override
      protected WDFenetre getFenetre()
      {
         // Returns the window instance held by the project in mWD_FEN_BilletFicheFavoris, so the
         // activity and the project share that one object.
         return GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletFicheFavoris ;
      }
   }
   /**
    * Holds the post identifier used as the search key on "idbillet". It is null until
    * declarerGlobale runs, and stays null when no parameter is passed.
    */
   public WDObjet vWD_gnIDBillet = null;

   /** Declaration du menu Menu
    ***/
   class GWDM_Menu extends WDMenuPrincipal
   {
      /** Declaration de l'option Menu
       ***/
      class GWDMOPT_Menu extends WDOptionMenu
      {
         public GWDMOPT_Menu(boolean _bCochable)
         {
            // Passes the checkable flag from the caller; the menu builds it with true.
            super(_bCochable,true);
         }
         @Override
         public void initialiserObjet()
         {
            super.initialiserObjet();
            setFenetre(GWDFFEN_BilletFicheFavoris.this.getWDFenetreThis());
            setConteneurMenu(GWDM_Menu.this);
            setQuid(3136361539649730376L);
            setNom("OPT_Menu");
            setType(40001);
            setLibelle("Supprimer des favoris");
            setEtat(0);
            setImage("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgSupprimer.png");
            setVisible(true);
            setCochee(false);
            setNumero(1);
            // Registers the selection listener so that choosing the option reaches
            // selectionOptionMenu.
            activerEcoute();
         }
         @Override
         public void selectionOptionMenu()
         {
            super.selectionOptionMenu();
            WDObjet vWL_nReponse;
            // The array {1,2} maps the buttons "&Supprimer" and "&Ne pas supprimer" to the values
            // 1 and 2 returned in vWL_nReponse.
            vWL_nReponse = WDAPIDivers.dialogue("Êtes-vous sur de vouloir supprimer ce billet des favoris ?",
                  new String[]{"&Supprimer","&Ne pas supprimer"},
                  new int[]{1,2},0,1,1,"");

            // Only the answer 1 changes data. Any other answer, including 2, leaves the record as
            // it is.
            if (vWL_nReponse.opEgal(1))
            {
            	// Recherche le billet par son identifiant
              WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idbillet"), GWDFFEN_BilletFicheFavoris.this.vWD_gnIDBillet);
              // Retire le billet des favoris
              WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("favoris").setValeur(false);
              // Enregistre la modification
              WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("billet"));
              // Refreshes the favourites list window through fWD_actualise. The call comes after
              // hModifie, so the cleared flag is already saved when the list refreshes, and it
              // comes before this window closes.
              GWDPAndroid_Lecteur_RSS.ms_Project.getFEN_FavorisListe().fWD_actualise();
             	// Ferme la fenêtre courante
              WDAPIFenetre.ferme();
            }
            else if (vWL_nReponse.opEgal(2))
            {
              // Ne pas supprimer : rien à faire
            } 
        }
        public void activerEcoute()
         {
            // Enables the listener that drives selectionOptionMenu.
            activerEcouteurSelectionMenu();
        }
    }
    /** Liste des options composant le menu
     */
    public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu(true);
    @Override
    public void initialiserSousObjets()
    {
        // The option is initialised before ajouterMenu adds it to this menu.
        mWD_OPT_Menu.initialiserObjet();
        ajouterMenu(mWD_OPT_Menu);
    }
      
    @Override
    public void  initialiserObjet()
    {
        super.initialiserObjet();
        setFenetre(GWDFFEN_BilletFicheFavoris.this.getWDFenetreThis());
        setNom("_Menu");
        setType(40001);
        setStyleOptionRepos(-150994944,-16777215,WDAbstractChamp.creerPolice("Tahoma",-11.0,0));
        setStyleOptionSurvol(-150994944,-16777215,WDAbstractChamp.creerPolice("Tahoma",-11.0,0));
        // Runs last, so the single option is set up only after the menu has its window, name and
        // styles.
        initialiserSousObjets();
    }
  }
   /**
    * Description du champ IMG_FAVORIS
    */
  class GWDIMG_FAVORIS extends WDImage
  {
   @Override
   public void initialiserSousObjets()
   {
        super.initialiserSousObjets();
      }
   @Override
   public void  initialiserObjet()
   {
      super.initialiserObjet();
      setFenetre(GWDFFEN_BilletFicheFavoris.this.getWDFenetreThis());
      setQuid(3135650082721628583L);
      setChecksum("873472266");
      setNom("IMG_FAVORIS");
      setType(30001);
      setLibelle("");
      setMenuContextuelSysteme();
      setNote("");
      setCouleurFond(-1);
      setEtatInitial(0);
      setPositionInitiale(291,402);
      setTailleInitiale(27,26);
      setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Lecteur RSS\\imgFavoris.png");
      setPlan(0);
      setAncrage(5);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      // Starts hidden. init shows it only when the post's "favoris" field is true.
      setVisibleInitial(false);
      setAltitude(4);
      setTauxAncrage(1000,1000,1000,1000);
      setTransparence(1);
      setPositionImage(327681);
      setZoneClicage(true);
      setSymetrie(0);
      setPresenceLibelle(false);
      setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),0);
      activerEcoute();
    }
   @Override
   public void  activerEcoute()
   {
    }
 	}
 /**
  * Description du champ LIB_TITRE_BILLET
  */
  class GWDLIB_TITRE_BILLET extends WDLibelle
  {
   @Override
   public void initialiserSousObjets()
   {
        super.initialiserSousObjets();
      }
   @Override
   public void  initialiserObjet()
   {
      super.initialiserObjet();
      setFenetre(GWDFFEN_BilletFicheFavoris.this.getWDFenetreThis());
      setQuid(3135650082721497496L);
      setChecksum("873338899");
      setNom("LIB_TITRE_BILLET");
      setType(3);
      setTypeSaisie(0);
      setMasqueSaisie( new WDChaine("0"));
      // Design-time text. init overwrites it with the post's "titre" field through the binding set
      // below.
      setLibelle("Titre du billet");
      setNote("");
      setEtatInitial(0);
      setPositionInitiale(2,2);
      setTailleInitiale(316,74);
      setPlan(0);
      setCadrageHorizontal(1);
      setCadrageVertical(1);
      // Binds the label to field "titre" of "billet", which fichierVersEcran fills in init.
      setLiaisonFichier("billet","titre");
      setAncrage(8);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(3);
      setTauxAncrage(1000,1000,500,1000);
      setEllipse(0);
      setPresenceLibelle(true);
      setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-9.0,2),3);
      activerEcoute();
    }
  @Override
  public void  activerEcoute()
  {
    }
 	}
 /**
  * Description du champ IMG_BILLET
  */
  class GWDIMG_BILLET extends WDImage
  {
   @Override
   public void initialiserSousObjets()
   {
        super.initialiserSousObjets();
      }
   @Override
   public void  initialiserObjet()
   {
      super.initialiserObjet();
      setFenetre(GWDFFEN_BilletFicheFavoris.this.getWDFenetreThis());
      setQuid(3135650082721235352L);
      setChecksum("873079035");
      setNom("IMG_BILLET");
      setType(30001);
      setLibelle("");
      setMenuContextuelSysteme();
      setNote("");
      setCouleurFond(-1);
      setEtatInitial(0);
      // The content label spans y=78 to 78+247=325. This image starts 2 pixels lower at 327 and,
      // with height 101, ends at 428 inside the 430-high window.
      setPositionInitiale(2,327);
      setTailleInitiale(316,101);
      setValeurInitiale("");
      setPlan(0);
      // Bound to field "image". init collapses this control to height 0 when that field is empty.
      setLiaisonFichier("billet","image");
      setAncrage(9);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(2);
      setTauxAncrage(1000,1000,1000,1000);
      setTransparence(1);
      setPositionImage(327686);
      setZoneClicage(true);
      setSymetrie(0);
      setPresenceLibelle(false);
      setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),0);
      activerEcoute();
    }
   @Override
   public void  activerEcoute()
   {
    }
 	}
 /**
  * Description du champ LIB_CONTENU
  */
  class GWDLIB_CONTENU extends WDLibelle
  {
   @Override
   public void initialiserSousObjets()
   {
        super.initialiserSousObjets();
      }
   @Override
   public void  initialiserObjet()
   {
      super.initialiserObjet();
      setFenetre(GWDFFEN_BilletFicheFavoris.this.getWDFenetreThis());
      setQuid(3135650082721104280L);
      setChecksum("872945683");
      setNom("LIB_CONTENU");
      setType(3);
      setTypeSaisie(0);
      setMasqueSaisie( new WDChaine("0"));
      // Placeholder text that init replaces with the "description" field.
      setLibelle("Contenu du billet Contenu du billet Contenu du billet"+"\r\n"+"Contenu du billet Contenu du billet Contenu du billet"+"\r\n"+"Contenu du billet Contenu du billet Contenu du billet"+"\r\n"+"Contenu du billet Contenu du billet");
      setNote("");
      setEtatInitial(0);
      setPositionInitiale(2,78);
      // This 247 is the base height. With no image, init sets 247+101=348, so the label ends at
      // 78+348=426 and covers the image area.
      setTailleInitiale(316,247);
      setPlan(0);
      setCadrageHorizontal(0);
      setCadrageVertical(0);
      setLiaisonFichier("billet","description");
      setAncrage(10);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(1);
      setTauxAncrage(1000,1000,1000,1000);
      setEllipse(0);
      setPresenceLibelle(true);
      setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-9.0,0),3);
      activerEcoute();
    }
   @Override
   public void  activerEcoute()
   {
    }
 	}
  /** Champs de la fenêtre */
   public GWDLIB_CONTENU mWD_LIB_CONTENU ;
   public GWDIMG_BILLET mWD_IMG_BILLET ;
   public GWDLIB_TITRE_BILLET mWD_LIB_TITRE_BILLET ;
   public GWDIMG_FAVORIS mWD_IMG_FAVORIS ;
   public GWDM_Menu mWD__Menu ;
   @Override
   public void  activerEcoute()
   {
   }
   /** Allocate all objects */
   @Override
   protected void  creerChamps()
   {
      // Allocates every control. initialiserObjet calls methods on these fields, so they must
      // exist before it runs.
      mWD_LIB_CONTENU = new GWDLIB_CONTENU();
      mWD_IMG_BILLET = new GWDIMG_BILLET();
      mWD_LIB_TITRE_BILLET = new GWDLIB_TITRE_BILLET();
      mWD_IMG_FAVORIS = new GWDIMG_FAVORIS();
      mWD__Menu = new GWDM_Menu();
   }
   @Override
   public void  initialiserObjet()
   {
      setQuid(3135649752004088710L);
      setChecksum("873030469");
      setNom("FEN_BilletFicheFavoris");
      setType(1);
      setMenuContextuelSysteme();
      setNote("");
      setCouleur(0);
      setCouleurFond(1644825);
      setPositionInitiale(0,0);
      // The 320 by 430 size matches the control layout: controls 316 wide starting at x=2, the
      // lowest ending at y=428.
      setTailleInitiale(320,430);
      setTitre("Billet favori");
      setTailleMin(-1,-1);
      setTailleMax(20000,20000);
      setVisibleInitial(true);
      setPersistant(true);
      setGFI(true);
      setImageFond("",4,0,1);
      activerEcoute();
      // Each control is initialised and then added under its name. The main menu is added last
      // through ajouterMenuPrincipal.
      mWD_LIB_CONTENU.initialiserObjet();
      ajouter("LIB_CONTENU",mWD_LIB_CONTENU);
      mWD_IMG_BILLET.initialiserObjet();
      ajouter("IMG_BILLET",mWD_IMG_BILLET);
      mWD_LIB_TITRE_BILLET.initialiserObjet();
      ajouter("LIB_TITRE_BILLET",mWD_LIB_TITRE_BILLET);
      mWD_IMG_FAVORIS.initialiserObjet();
      ajouter("IMG_FAVORIS",mWD_IMG_FAVORIS);
      mWD__Menu.initialiserObjet();
      ajouterMenuPrincipal(mWD__Menu);
   	}
   @Override
   public boolean  isMaximisee()
   {
      // These four overrides return fixed window flags: maximised, with title bar, with system
      // bar, and no automatic scrollbar.
      return true ;
      }
   @Override
   public boolean  isAvecBarreDeTitre()
   {
      return true ;
      }
   @Override
   public boolean  isAvecBarreSysteme()
   {
      return true ;
      }
   @Override
   public boolean  isAvecAscenseurAuto()
   {
      return false ;
      }
   @Override
   public void  init()
   {
      WDObjet vWL_positionEnCours;
      vWL_positionEnCours=new WDEntier();
      // Saves the current position in "billet" before the lookup, so that hRetourPosition at the
      // end can put back whatever record other code had selected.
      vWL_positionEnCours.setValeur(WDAPIHF.hSauvePosition( WDAPIHF.getFichierSansCasseNiAccent("billet")));

      // Recherche le billet par son identifiant
      WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idbillet"), vWD_gnIDBillet);

      // Sans image, le contenu occupe aussi la place de l'image
      if (WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("image").opEgal(""))
      {
      	// With an empty "image" field the image is reduced to height 0, and the content label
      	// takes its own initial height plus the image's: 247+101=348.
      	mWD_IMG_BILLET.setHauteur(0);
        mWD_LIB_CONTENU.setHauteur(mWD_LIB_CONTENU.getHauteurInitiale().opPlus(mWD_IMG_BILLET.getHauteurInitiale()).getInt());
      }
      else
      {
        // Restores both initial heights, undoing any collapse made by an earlier init on this same
        // window instance for a post without an image.
        mWD_IMG_BILLET.setHauteur(mWD_IMG_BILLET.getHauteurInitiale().getInt());
        mWD_LIB_CONTENU.setHauteur(mWD_LIB_CONTENU.getHauteurInitiale().getInt());
      }

      // The favourite image follows the "favoris" flag of the record just found.
      if (WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("favoris").opEgal(true))
      {
        mWD_IMG_FAVORIS.setVisible(true);
      }
      else
      {
        mWD_IMG_FAVORIS.setVisible(false);
      }

      // Copies the found record into the controls bound with setLiaisonFichier ("titre", "image",
      // "description"). It must follow hLitRecherchePremier so that it shows that post.
      WDAPIHF.fichierVersEcran(GWDPAndroid_Lecteur_RSS.ms_Project.mWD_FEN_BilletFicheFavoris, WDAPIHF.getFichierSansCasseNiAccent("billet"));

      // Returns "billet" to the position saved at the start of init.
      WDAPIHF.hRetourPosition( vWL_positionEnCours.getInt());
   	}
   @Override
   public void declarerGlobale(WDObjet[] p_aobjParams) 
   {
     super.declarerGlobale(p_aobjParams);
    
    	// Counts the parameters, treating a null array as zero. Only the first is used and any
    	// extra ones are ignored.
    	int vWD_nbParam = (p_aobjParams != null) ? p_aobjParams.length : 0 ;    	if (vWD_nbParam>0)
      {
        vWD_gnIDBillet= p_aobjParams[0];    	}
      else
      {
        vWD_gnIDBillet=null;
        // With no parameter, the error is reported with the count received and 0. In both cases
        // the identifier, possibly null, is registered as the window global "gnIDBillet".
        erreurPassageParametreFenetre(vWD_nbParam, 0);      }    	ajouterVariableGlobale("gnIDBillet",vWD_gnIDBillet);
    }
  }
