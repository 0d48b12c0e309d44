package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.poo.WDStructure;

/** Structure WLangage
 *  <br>- StrucFluxRSS
 */
class GWDCstrucFluxRSS extends WDStructure
{
   /** Champ de la structure WLangage
    *  <br>- StrucFluxRSS.sTitre
    */
   public WDChaine mWD_sTitre = new WDChaine();
   /** Champ de la structure WLangage
    *  <br>- StrucFluxRSS.sLien
    */
   public WDChaine mWD_sLien = new WDChaine();
   /** Champ de la structure WLangage
    *  <br>- StrucFluxRSS.sDescription
    */
   public WDChaine mWD_sDescription = new WDChaine();
   /** Champ de la structure WLangage
    *  <br>- StrucFluxRSS.bufImage
    */
   public WDBuffer mWD_bufImage = new WDBuffer();
   /** Champ de la structure WLangage
    *  <br>- StrucFluxRSS.tabBillet
    */
   public WDObjet mWD_tabBillet = new WDTableauSimple(1,new int[]{0},0,36,"GWDCstructBillet",false);

   /**
    * Every field is created at its declaration, so the constructor has nothing to do. tabBillet
    * names its element type by the string "GWDCstructBillet", and renaming that class does not
    * update this string.
    */
   public GWDCstrucFluxRSS()
   {
   }

}
