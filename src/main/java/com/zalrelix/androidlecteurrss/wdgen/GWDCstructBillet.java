package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDDateHeure;
import fr.pcsoft.wdjava.framework.poo.WDStructure;

/** Structure WLangage
 *  <br>- StructBillet
 */
class GWDCstructBillet extends WDStructure
{
   /** Champ de la structure WLangage
    *  <br>- StructBillet.sTitre
    */
   public WDChaine mWD_sTitre = new WDChaine();
   /** Champ de la structure WLangage
    *  <br>- StructBillet.sDescription
    */
   public WDChaine mWD_sDescription = new WDChaine();
   /** Champ de la structure WLangage
    *  <br>- StructBillet.dhDateHeure
    */
   public WDDateHeure mWD_dhDateHeure = new WDDateHeure();
   /** Champ de la structure WLangage
    *  <br>- StructBillet.sGUID
    */
   public WDChaine mWD_sGUID = new WDChaine();
   /** Champ de la structure WLangage
    *  <br>- StructBillet.sLien
    */
   public WDChaine mWD_sLien = new WDChaine();
   /** Champ de la structure WLangage
    *  <br>- StructBillet.bufImage
    */
   public WDBuffer mWD_bufImage = new WDBuffer();

   /**
    * All fields are created at their declaration, so a new post never holds a null member. The
    * empty constructor needs nothing else. Dates, buffers and strings start at their framework
    * defaults.
    */
   public GWDCstructBillet()
   {
   }

}
