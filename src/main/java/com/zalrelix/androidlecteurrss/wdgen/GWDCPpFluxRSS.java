/*
 * Downloads an RSS feed, parses it with plain text searches and stores its entries in the local
 * database. billetListe starts a background thread running _HTTPRequeteThreade and polls until
 * that thread ends. The thread passes the downloaded text and an error flag back through two
 * static fields that init must create first. The parse runs through _extraitBalise (tag text),
 * _dateConvertie with _MoisLettreVersMoisEntier (publication dates), and _extraitImageFlux and
 * _extraitImageBillet (images). actualiseFluxRSS adds the entries not yet stored to the "billet"
 * file, and getNbBilletNonLus counts that file's unread records for one feed.
 */
package com.zalrelix.androidlecteurrss.wdgen;

import fr.pcsoft.wdjava.api.WDCOM.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDVM.WDAPITableau;
import fr.pcsoft.wdjava.api.WDVM.WDAPIThread;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.api.WDXML.WDAPIXml;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDChaineOptionnelle;
import fr.pcsoft.wdjava.framework.WDDateHeure;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDSerie;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory;
import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;

/**
 * Every procedure is static and brackets its body with initExecProcGlobale and finExecProcGlobale;
 * the finally blocks keep that pair matched when an exception or early return leaves the body.
 */
class  GWDCPpFluxRSS extends WDCollProcAndroid
{
    /**
     * Holds the text downloaded by _HTTPRequeteThreade; billetListe reads it only after the
     * "ThreadMAJ" thread has stopped.
     */
    public static WDObjet vWD_gsResultatHTTP=null;
    /**
     * Set by _HTTPRequeteThreade when the request reports an error; billetListe reads it after the
     * thread ends and sets it back to false before raising its exception.
     */
    public static WDObjet vWD_gbErreur=null;

    /**
     * Until this runs, both static fields are null, so it must be called before billetListe or
     * _HTTPRequeteThreade.
     */
    public static void init() {
        vWD_gsResultatHTTP=new WDChaine();
        vWD_gbErreur=new WDBooleen();/*GA*/
        vWD_gbErreur.setValeur(false);
    }




    /**
     * Returns a GWDCstrucFluxRSS built from the feed at vWP_source. The download runs on the
     * thread "ThreadMAJ" while this method loops on multitache so the interface keeps running.
     * After that, a download error raises exception 1, and so does a text that lacks either
     * "</rss>" or "<channel>". Each item spans from one "<item>" to the next "</item>", and the
     * search for the next item resumes at that "</item>". The loop stops when no further "<item>"
     * is found.
     */
    public static WDObjet  fWD_billetListe(WDObjet  vWP_source)
    {
        initExecProcGlobale("billetListe");
        WDObjet  vWL_xml=new WDChaine();
        WDObjet  vWL_debut=new WDEntier();
        WDObjet  vWL_fin=new WDEntier();
        WDObjet  vWL_dateTexte=new WDChaine();
        WDObjet  vWL_entete=new WDChaine();
        WDObjet  vWL_utf8=new WDBooleen();
        // Item fields are written into this one object on each pass before it is appended with
        // tableauAjoute.
        WDObjet  vWL_billet;
        WDObjet  vWL_flux;
        try
        {
            vWL_billet=new GWDCstructBillet();
            // The channel title and description are read from position 1, so they come from the
            // first <title> and <description> in the document; these belong to the channel only
            // when they appear before the first item.
            vWL_flux=new GWDCstrucFluxRSS();
            /*GA*/
            vWL_utf8.setValeur(false);
            /*GA*/
            WDAPIThread.threadExecute("ThreadMAJ", 0, new WDChaine("GWDCPpFluxRSS.fWD__HTTPRequeteThreade"), new WDObjet[] { vWP_source });
            /*GA*/
            // wait for the download thread to finish while keeping the UI responsive
            while(WDAPIThread.threadEtat("ThreadMAJ").opEgal(0))
            {
                /*GA*/
                /*GA*/
                WDAPIVM.multitache(-1);
            }
            /*GA*/
            /*GA*/
            if(vWD_gbErreur.opEgal(true))
            {
                /*GA*/
                vWD_gbErreur.setValeur(false);/*GA*/
                /*GA*/
                // action  exceptionDeclenche (CodeErreur, MessageErreur) 
                WDAPIVM.exceptionDeclenche(1, "Flux RSS incorrect, veuillez vérifier l'adresse du flux ou l'état votre connexion.");
            }
            /*GA*/
            vWL_xml.setValeur(vWD_gsResultatHTTP);/*GA*/
            /*GA*/
            /*GA*/
            if((WDAPIChaine.chaineOccurrence(vWL_xml, new WDChaine("</rss>"), 4).opEgal(0)|WDAPIChaine.chaineOccurrence(vWL_xml, new WDChaine("<channel>"), 4).opEgal(0)))
            {
                /*GA*/
                // action  exceptionDeclenche (CodeErreur, MessageErreur) 
                WDAPIVM.exceptionDeclenche(1, "Flux RSS incorrect, veuillez vérifier l'adresse du flux ou l'état votre connexion.");
            }
            // The header is the text before the first "\r\n". When it declares
            // encoding="ISO-8859-1", the flag makes every _extraitBalise call convert its result
            // with chaineVersUTF8.
            vWL_entete.setValeur(WDAPIChaine.extraitChaine(vWL_xml, 1, new WDChaine("\r\n")));
            if(WDAPIChaine.chaineOccurrence(vWL_entete, new WDChaine("encoding=\"ISO-8859-1\""), 4).opSup(0))
            {
                vWL_utf8.setValeur(true);
            }
            /*GA*/
            /*GA*/
            ((GWDCstrucFluxRSS)vWL_flux).mWD_sTitre.setValeur(fWD__extraitBalise(vWL_xml, new WDChaine("<title>"), new WDChaine("</title>"), new WDEntier(1), vWL_utf8));/*GA*/
            /*GA*/
            ((GWDCstrucFluxRSS)vWL_flux).mWD_sDescription.setValeur(fWD__extraitBalise(vWL_xml, new WDChaine("<description>"), new WDChaine("</description>"), new WDEntier(1), vWL_utf8));/*GA*/
            /*GA*/
            ((GWDCstrucFluxRSS)vWL_flux).mWD_bufImage.setValeur(fWD__extraitImageFlux(vWL_xml));/*GA*/
            /*GA*/
            vWL_debut.setValeur(WDAPIChaine.position(vWL_xml, new WDChaine("<item>"), 1, 4));
            /*GA*/
            while(vWL_debut.opDiff(0))
            {
                /*GA*/
                vWL_fin.setValeur(WDAPIChaine.position(vWL_xml, new WDChaine("</item>"), vWL_debut.getInt(), 4));
                /*GA*/
                /*GA*/
                ((GWDCstructBillet)vWL_billet).mWD_sTitre.setValeur(fWD__extraitBalise(vWL_xml, new WDChaine("<title>"), new WDChaine("</title>"), vWL_debut, vWL_utf8));/*GA*/
                /*GA*/
                ((GWDCstructBillet)vWL_billet).mWD_sDescription.setValeur(fWD__extraitBalise(vWL_xml, new WDChaine("<description>"), new WDChaine("</description>"), vWL_debut, vWL_utf8));/*GA*/
                /*GA*/
                ((GWDCstructBillet)vWL_billet).mWD_bufImage.setValeur(fWD__extraitImageBillet(vWL_xml, vWL_debut, vWL_fin));/*GA*/
                /*GA*/
                vWL_dateTexte.setValeur(fWD__extraitBalise(vWL_xml, new WDChaine("<pubDate>"), new WDChaine("</pubDate>"), vWL_debut, vWL_utf8));/*GA*/
                /*GA*/
                ((GWDCstructBillet)vWL_billet).mWD_dhDateHeure.setValeur(fWD__dateConvertie(vWL_dateTexte));/*GA*/
                /*GA*/
                ((GWDCstructBillet)vWL_billet).mWD_sLien.setValeur(fWD__extraitBalise(vWL_xml, new WDChaine("<link>"), new WDChaine("</link>"), vWL_debut, vWL_utf8));/*GA*/
                /*GA*/
                WDAPITableau.tableauAjoute(((GWDCstrucFluxRSS)vWL_flux).mWD_tabBillet, vWL_billet);
                /*GA*/
                vWL_debut.setValeur(WDAPIChaine.position(vWL_xml, new WDChaine("<item>"), vWL_fin.getInt(), 4));
            }
            /*GA*/
            WDAPITableau.tableauTrie(((GWDCstrucFluxRSS)vWL_flux).mWD_tabBillet, 4, new WDChaine("-dhDateHeure"));
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
        // The entries are sorted on "-dhDateHeure" before this return, so the newest comes first;
        // an entry whose date could not be parsed keeps a default WDDateHeure and sorts by that.
        return vWL_flux;
    }





    /**
     * Finds the first vWP_balisedeb at or after vWP_index and returns the trimmed text up to the
     * next vWP_baliseFin. The result is then converted to UTF-8 if vWP_utf8 is true, stripped of
     * CDATA markers, and turned from XML and then HTML into plain text. If the start tag is
     * absent, the empty string still goes through those conversions.
     */
    public static WDObjet  fWD__extraitBalise(WDObjet  vWP_Xml,WDObjet  vWP_balisedeb,WDObjet  vWP_baliseFin,WDObjet  vWP_index,WDObjet  vWP_utf8)
    {
        initExecProcGlobale("_extraitBalise");
        WDObjet  vWP_Xml_c=vWP_Xml.getClone();
        WDObjet  vWP_balisedeb_c=vWP_balisedeb.getClone();
        WDObjet  vWP_baliseFin_c=vWP_baliseFin.getClone();
        WDObjet  vWP_index_c=vWP_index.getClone();
        WDObjet  vWL_retour=new WDChaine();
        WDObjet  vWL_debut=new WDEntier();
        WDObjet  vWL_fin=new WDEntier();
        // Worked example: xml "<title>Hi</title>", index 1, gives debut 1. The text starts at 1 +
        // 7 = 8, the end tag is found at 10, and the substring 8..9 is "Hi". The end tag is
        // searched from debut, not limited to the current item, so an item without its own tag
        // reads the next one found.
        try
        {
            /*GA*/
            vWL_debut.setValeur(WDAPIChaine.position(vWP_Xml_c, vWP_balisedeb_c, vWP_index_c.getInt(), 4));
            /*GA*/
            if(vWL_debut.opDiff(0))
            {
                /*GA*/
                vWL_fin.setValeur(WDAPIChaine.position(vWP_Xml_c, vWP_baliseFin_c, vWL_debut.getInt(), 4));
                /*GA*/
                vWL_retour.setValeur(vWP_Xml_c.extraireSousChaine(vWL_debut.opPlus(WDAPIChaine.taille(vWP_balisedeb_c)).getInt(), vWL_fin.opMoins(1).getInt()));
                /*GA*/
                vWL_retour.setValeur(WDAPIChaine.sansEspace(vWL_retour));
            }
            /*GA*/
            if(vWP_utf8.opEgal(true))
            {
                /*GA*/
                vWL_retour.setValeur(WDAPIChaine.chaineVersUTF8(vWL_retour));
            }
            /*GA*/
            vWL_retour.setValeur(fWD__formateCData(vWL_retour));
            /*GA*/
            vWL_retour.setValeur(WDAPIRtf.htmlVersTexte(WDAPIXml.xmlVersTexte(vWL_retour).getString()));
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
        return vWL_retour;
    }






    /**
     * Removes every "<![CDATA[" and every "]]>" anywhere in the string, not only at its ends, and
     * returns the changed copy.
     */
    public static WDObjet  fWD__formateCData(WDObjet  vWP_sEntree)
    {
        initExecProcGlobale("_formateCData");
        // The parameter is cloned so the replacements act on a copy.
        WDObjet  vWP_sEntree_c=vWP_sEntree.getClone();
        try
        {
            /*GA*/
            // action  remplace (CHAINE à chercher, CHAINE de remplacement) 
            vWP_sEntree_c.setValeur(WDAPIChaine.remplace(vWP_sEntree_c, new WDChaine("<![CDATA["), new WDChaine("")));
            /*GA*/
            // action  remplace (CHAINE à chercher, CHAINE de remplacement) 
            vWP_sEntree_c.setValeur(WDAPIChaine.remplace(vWP_sEntree_c, new WDChaine("]]>"), new WDChaine("")));
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
        return vWP_sEntree_c;
    }




    /**
     * Parses an RSS pubDate split on spaces. The second word decides the format: when it is a
     * nonzero number, the first word is taken as a day name. Otherwise the first word must be a
     * nonzero number. An empty string, or one matching neither format, returns the default
     * WDDateHeure.
     */
    public static WDObjet  fWD__dateConvertie(WDObjet  vWP_date)
    {
        initExecProcGlobale("_dateConvertie");
        WDObjet  vWL_dateHeure=new WDDateHeure();
        WDObjet  vWL_heure=new WDChaine();
        try
        {
            // An empty date leaves vWL_dateHeure at its initial value.
            if(vWP_date.opEgalSouple(""))
            {
                /*GA*/
            }
            // date with a leading day name: "Tue, 05 Nov 2024 10:00:00"
            else if(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWP_date, 2, new WDChaine(" "))).opDiff(0))
            {
                /*GA*/
                vWL_dateHeure.setJour(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWP_date, 2, new WDChaine(" "))).getInt());
                // The month word is mapped by _MoisLettreVersMoisEntier, which gives 0 for unknown
                // names.
                vWL_dateHeure.setMois(fWD__MoisLettreVersMoisEntier(WDAPIChaine.extraitChaine(vWP_date, 3, new WDChaine(" "))).getInt());
                vWL_dateHeure.setAnnee(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWP_date, 4, new WDChaine(" "))).getInt());
                                    
                /*GA*/
                vWL_heure.setValeur(WDAPIChaine.extraitChaine(vWP_date, 5, new WDChaine(" ")));
                // Worked example: "Tue, 05 Nov 2024 10:00:00 +0000" gives day 5, month 11, year
                // 2024. The fifth word "10:00:00" splits on ":" into 10, 0 and 0. Any sixth word,
                // such as a zone offset, is ignored.
                vWL_dateHeure.setTHeure(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWL_heure, 1, new WDChaine(":"))).getInt());
                vWL_dateHeure.setMinute(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWL_heure, 2, new WDChaine(":"))).getInt());
                vWL_dateHeure.setSeconde(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWL_heure, 3, new WDChaine(":"))).getInt());
                // Milliseconds are forced to 0, since the feed's time stops at seconds.
                vWL_dateHeure.setMilliSeconde(0);
            }
            // date without a day name: "05 Nov 2024 10:00:00"
            else if(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWP_date, 1, new WDChaine(" "))).opDiff(0))
            {
                /*GA*/
                vWL_dateHeure.setJour(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWP_date, 1, new WDChaine(" "))).getInt());
                // Same layout shifted left by one word: "05 Nov 2024 10:00:00" reads the day from
                // word 1, the month from word 2, the year from word 3 and the time from word 4.
                vWL_dateHeure.setMois(fWD__MoisLettreVersMoisEntier(WDAPIChaine.extraitChaine(vWP_date, 2, new WDChaine(" "))).getInt());
                vWL_dateHeure.setAnnee(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWP_date, 3, new WDChaine(" "))).getInt());
                                    
                /*GA*/
                vWL_heure.setValeur(WDAPIChaine.extraitChaine(vWP_date, 4, new WDChaine(" ")));
                vWL_dateHeure.setTHeure(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWL_heure, 1, new WDChaine(":"))).getInt());
                vWL_dateHeure.setMinute(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWL_heure, 2, new WDChaine(":"))).getInt());
                vWL_dateHeure.setSeconde(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWL_heure, 3, new WDChaine(":"))).getInt());
                vWL_dateHeure.setMilliSeconde(0);
            }
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
        // Both parsing branches fall through to this single return.
        return vWL_dateHeure;
    }







    /**
     * Maps three-letter English month abbreviations, plus the full word "June", to 1..12. Any
     * other text returns 0.
     */
    public static WDObjet  fWD__MoisLettreVersMoisEntier(WDObjet  vWP_mois)
    {
        initExecProcGlobale("_MoisLettreVersMoisEntier");
        // Each branch returns from inside the try, and the finally still calls finExecProcGlobale
        // before the value leaves.
        try
        {
            /*GA*/
            if(vWP_mois.opEgal("Jan"))
            {
                /*GA*/
                return new WDEntier(1);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Feb"))
            {
                /*GA*/
                return new WDEntier(2);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Mar"))
            {
                /*GA*/
                return new WDEntier(3);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Apr"))
            {
                /*GA*/
                return new WDEntier(4);
            }
            else /*GA*/
            if(vWP_mois.opEgal("May"))
            {
                /*GA*/
                return new WDEntier(5);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Jun"))
            {
                /*GA*/
                return new WDEntier(6);
            }
            else /*GA*/
            if(vWP_mois.opEgal("June"))
            {
                /*GA*/
                return new WDEntier(6);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Jul"))
            {
                /*GA*/
                return new WDEntier(7);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Aug"))
            {
                /*GA*/
                return new WDEntier(8);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Sep"))
            {
                /*GA*/
                return new WDEntier(9);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Oct"))
            {
                /*GA*/
                return new WDEntier(10);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Nov"))
            {
                /*GA*/
                return new WDEntier(11);
            }
            else /*GA*/
            if(vWP_mois.opEgal("Dec"))
            {
                /*GA*/
                return new WDEntier(12);
            }
            else
            {
                /*GA*/
                return new WDEntier(0);
            }
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
    }





    /**
     * Returns the downloaded bytes of the first image enclosure of one item, or an empty buffer.
     * vWP_debutBillet and vWP_finBillet are the positions of that item's "<item>" and "</item>".
     */
    public static WDObjet  fWD__extraitImageBillet(WDObjet  vWP_fluxRss,WDObjet  vWP_debutBillet,WDObjet  vWP_finBillet)
    {
        initExecProcGlobale("_extraitImageBillet");
        WDObjet  vWL_buffer=new WDBuffer();
        WDObjet  vWL_debutImg=new WDEntier();
        WDObjet  vWL_debutType=new WDEntier();
        WDObjet  vWL_debutUrl=new WDEntier();
        WDObjet  vWL_finUrl=new WDEntier();
        WDObjet  vWL_sUrl=new WDChaine();
        // An enclosure starting at or beyond the item end belongs to a later item, so nothing is
        // taken. When no "</item>" was found, the end position is 0, and any result also returns
        // empty through the first test.
        try
        {
            /*GA*/
            vWL_debutImg.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("<enclosure"), vWP_debutBillet.getInt(), 4));
            /*GA*/
            if(vWL_debutImg.opSupEgal(vWP_finBillet))
            {
                /*GA*/
                return(vWL_buffer);
            }
            /*GA*/
            if(vWL_debutImg.opDiff(0))
            {
                /*GA*/
                vWL_debutType.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("type=\"image"), vWL_debutImg.getInt(), 4));
                /*GA*/
                /*GA*/
                if(vWL_debutType.opDiff(0)&vWL_debutType.opInf(vWP_finBillet))
                {
                    /*GA*/
                    vWL_debutUrl.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("url=\""), vWL_debutImg.getInt(), 4));
                    /*GA*/
                    vWL_debutUrl.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("\""), vWL_debutUrl.getInt(), 4));
                    /*GA*/
                    vWL_finUrl.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("\""), vWL_debutUrl.opPlus(1).getInt(), 4));
                    /*GA*/
                    vWL_sUrl.setValeur(vWP_fluxRss.extraireSousChaine(vWL_debutUrl.opPlus(1).getInt(), vWL_finUrl.opMoins(1).getInt()));
                    /*GA*/
                    WDAPIHttp.HTTPRequete(vWL_sUrl.getString());
                    vWL_buffer.setValeur(WDAPIHttp.HTTPDonneResultat());
                }
            }
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
        // The buffer stays empty when there is no enclosure, or when its type="image text is
        // missing or lies past the item end.
        return vWL_buffer;
    }





    /**
     * Reloads one feed identified by vWP_idFlux and adds its new entries to the "billet" file. The
     * current positions of both files are saved first and restored in a finally, so callers
     * browsing either file keep their place even when billetListe raises its exception.
     */
    public static void  fWD_actualiseFluxRSS(WDObjet  vWP_idFlux)
    {
        initExecProcGlobale("actualiseFluxRSS");
        WDObjet  vWL_posFichierFlux=new WDEntier();
        WDObjet  vWL_posFichierBillet=new WDEntier();
        try
        {
            // hLitRecherchePremier loads the fluxrss record, whose "adresse" field is the download
            // source and whose "idfluxrss" field is copied into every new entry.
            try
            {
                /*GA*/
                vWL_posFichierFlux.setValeur(WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("fluxrss")));
                /*GA*/
                vWL_posFichierBillet.setValeur(WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("billet")));
                /*GA*/
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fluxrss"), WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"), vWP_idFlux);
                /*GA*/
                WDObjet  vWL_fluxRss=new GWDCstrucFluxRSS();/*GA*/
                /*GA*/
                vWL_fluxRss.setValeur(fWD_billetListe(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("adresse")));
                // Kept outside the inner try so the finally can release the traversal only when it
                // was created.
                IWDParcours vWL_parcoursBillet=null;
                try
                {
                    WDObjet  vWL_stCourant = ((GWDCstrucFluxRSS)vWL_fluxRss).mWD_tabBillet.creerInstanceElement();
                    vWL_parcoursBillet =WDParcoursFactory.pourToutTableau(((GWDCstrucFluxRSS)vWL_fluxRss).mWD_tabBillet,
                            vWL_stCourant,null,null,null,2);
                    // multitache runs on every pass so a long list does not block the interface
                    // while records are added.
                    while(vWL_parcoursBillet.testParcours())
                    {
                        /*GA*/
                        WDAPIVM.multitache(-1);
                        // only add the entries not already stored (same date and title)
                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("datepublicationtitre"), new WDSerie(new WDObjet[] {((GWDCstructBillet)vWL_parcoursBillet.getVariableParcours()).mWD_dhDateHeure,
                                ((GWDCstructBillet)vWL_parcoursBillet.getVariableParcours()).mWD_sTitre}));
                        // Entries are keyed on publication date plus title. An entry already
                        // present under that pair is skipped, so an entry whose title or date
                        // changes in the feed is stored again as a new record.
                        if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("billet")).opEgal(false))
                        {
                            /*GA*/
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("billet"));
                            /*GA*/
                            /*GA*/
                            WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("idfluxrss").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fluxrss").getRubriqueSansCasseNiAccent("idfluxrss"));
                            /*GA*/
                            /*GA*/
                            WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("description").setValeur(((GWDCstructBillet)vWL_parcoursBillet.getVariableParcours()).mWD_sDescription);
                            /*GA*/
                            /*GA*/
                            WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("datepublication").setValeur(((GWDCstructBillet)vWL_parcoursBillet.getVariableParcours()).mWD_dhDateHeure);
                            /*GA*/
                            /*GA*/
                            WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("lu").setValeur(false);
                            /*GA*/
                            /*GA*/
                            WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("titre").setValeur(((GWDCstructBillet)vWL_parcoursBillet.getVariableParcours()).mWD_sTitre);
                            /*GA*/
                            /*GA*/
                            WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("image").setValeur(((GWDCstructBillet)vWL_parcoursBillet.getVariableParcours()).mWD_bufImage);
                            /*GA*/
                            /*GA*/
                            WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("lien").setValeur(((GWDCstructBillet)vWL_parcoursBillet.getVariableParcours()).mWD_sLien);
                            /*GA*/
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("billet"));
                        }
                    }
                }
                finally
                {
                    // finParcours runs even when an HF call inside the loop throws.
                    if(vWL_parcoursBillet != null)
                    {
                        vWL_parcoursBillet.finParcours();
                    }
                }
            }
            finally
            {
                /*GA*/
                WDAPIHF.hRetourPosition(vWL_posFichierFlux.getInt());
                /*GA*/
                WDAPIHF.hRetourPosition(vWL_posFichierBillet.getInt());
            }
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
    }




    /**
     * Returns a picture for the feed as a whole. It first uses the <url> inside a channel-level
     * <image>. Failing that, it fetches the page named by the first <link> and uses the href of
     * its image/x-icon tag. Failing that, it requests "favicon.ico" at the site root, keeping the
     * reply only when its first line contains 200. An empty buffer means every attempt failed.
     */
    public static WDObjet  fWD__extraitImageFlux(WDObjet  vWP_fluxRss)
    {
        initExecProcGlobale("_extraitImageFlux");
        WDObjet  vWL_buffer=new WDBuffer();
        WDObjet  vWL_debutImg=new WDEntier();
        WDObjet  vWL_finImg=new WDEntier();
        WDObjet  vWL_debutItem=new WDEntier();
        WDObjet  vWL_debut=new WDEntier();
        WDObjet  vWL_fin=new WDEntier();
        WDObjet  vWL_url=new WDChaine();
        WDObjet  vWL_url2=new WDChaine();
        WDObjet  vWL_htmlSource=new WDChaine();
        WDObjet  vWL_entete=new WDChaine();
        try
        {
            vWL_debutImg.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("<image>"), 1, 4));
            // Both positions are the first occurrences in the whole feed; finImg bounds the <url>
            // search below.
            vWL_finImg.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("</image>"), 1, 4));
                        
            /*GA*/
            /*GA*/
            vWL_debutItem.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("<item>"), 1, 4));
            // An <image> that first appears after an item started is an item's image, not the
            // channel's, so the method returns empty and skips the favicon fallback as well.
            if((vWL_debutImg.opDiff(0)&vWL_debutItem.opDiff(0)))
            {
                if(vWL_debutItem.opInf(vWL_debutImg))
                {
                    /*GA*/
                    return(vWL_buffer);
                }
            }
            if(vWL_debutImg.opDiff(0))
            {
                /*GA*/
                /*GA*/
                vWL_debut.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("<url>"), vWL_debutImg.getInt(), 4));
                // The </url> must come before </image>. If finImg is 0, no </url> is less than it,
                // and the channel image step is skipped.
                vWL_fin.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("</url>"), vWL_debutImg.getInt(), 4));
                                
                if(vWL_fin.opInf(vWL_finImg)&(vWL_debut.opDiff(0)&vWL_fin.opDiff(0)))
                {
                    /*GA*/
                    vWL_url.setValeur(vWP_fluxRss.extraireSousChaine(vWL_debut.opPlus(WDAPIChaine.taille(new WDChaine("<url>"))).getInt(), vWL_fin.opMoins(1).getInt()));
                    /*GA*/
                    WDAPIHttp.HTTPRequete(vWL_url.getString());
                    // The result of this request is taken without checking ErreurDetectee.
                    vWL_buffer.setValeur(WDAPIHttp.HTTPDonneResultat());
                }
            }
            // vWL_url is cleared so that, if no <link> is found, the later "://" search on it
            // finds nothing.
            vWL_url.setValeur("");/*GA*/
            /*GA*/
            // no channel image: fall back to the site's icon
            if(vWL_buffer.opEgal(""))
            {
                // The <link> counts only when it comes before the first <item>. A feed with no
                // items has debutItem 0, so it never gets this fallback.
                vWL_debut.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("<link>"), 1, 4));
                if((vWL_debut.opDiff(0)&vWL_debut.opInf(vWL_debutItem)))
                {
                    /*GA*/
                    vWL_fin.setValeur(WDAPIChaine.position(vWP_fluxRss, new WDChaine("</link>"), 1, 4));
                    /*GA*/
                    vWL_url.setValeur(vWP_fluxRss.extraireSousChaine(vWL_debut.opPlus(WDAPIChaine.taille(new WDChaine("<link>"))).getInt(), vWL_fin.opMoins(1).getInt()));
                    /*GA*/
                    WDAPIHttp.HTTPRequete(vWL_url.getString());
                    // On a failed request, htmlSource stays empty, the image/x-icon search returns
                    // 0, and the favicon.ico branch is taken instead.
                    if(! WDObjet.ErreurDetectee.getBoolean())
                    {
                        vWL_htmlSource.setValeur(WDAPIHttp.HTTPDonneResultat());
                    }
                    /*GA*/
                    /*GA*/
                    vWL_debutImg.setValeur(WDAPIChaine.position(vWL_htmlSource, new WDChaine("image/x-icon"), 1, 4));
                    // The scan walks back one character at a time from the type text to the tag's
                    // opening "<". At each position it compares the next six characters with
                    // href=". An href placed after the type text in the same tag is therefore not
                    // seen.
                    if(vWL_debutImg.opDiff(0))
                    {
                        /*GA*/
                        // scan backwards inside the tag for its href attribute
                        while(vWL_debutImg.opSup(0)&&!(vWL_htmlSource.extraireChaine(vWL_debutImg.getInt()).opEgal("<")))
                        {
                            /*GA*/
                            if(vWL_htmlSource.extraireSousChaine(vWL_debutImg.getInt(), vWL_debutImg.opPlus(WDAPIChaine.taille(new WDChaine("href=\""))).opMoins(1).getInt()).opEgal("href=\""))
                            {
                                /*GA*/
                                vWL_debut.setValeur(vWL_debutImg.opPlus(WDAPIChaine.taille(new WDChaine("href=\""))));
                                /*GA*/
                                vWL_fin.setValeur(WDAPIChaine.position(vWL_htmlSource, new WDChaine("\""), vWL_debut.getInt()));
                                /*GA*/
                                vWL_url2.setValeur(vWL_htmlSource.extraireSousChaine(vWL_debut.getInt(), vWL_fin.opMoins(1).getInt()));
                                if(! vWL_url2.opEgalSouple(""))
                                {
                                    /*GA*/
                                    if(vWL_url2.opCommencePar("http"))
                                    {
                                        /*GA*/
                                        WDAPIHttp.HTTPRequete(vWL_url2.getString());
                                        vWL_buffer.setValeur(WDAPIHttp.HTTPDonneResultat());
                                    }
                                    else
                                    {
                                        /*GA*/
                                        vWL_url.setValeur(vWL_url.opPlus(vWL_url2));
                                        /*GA*/
                                        WDAPIHttp.HTTPRequete(vWL_url.getString());
                                                                                
                                        /*GA*/
                                        if(! WDObjet.ErreurDetectee.getBoolean())
                                        {
                                            vWL_buffer.setValeur(WDAPIHttp.HTTPDonneResultat());
                                        }
                                    }
                                }
                                // Returns as soon as an href is found, even when it was empty or
                                // its download failed. If the scan reaches "<" without one, the
                                // buffer stays empty until the end.
                                return vWL_buffer;
                            }
                            vWL_debutImg.opDec();/*GA*/
                        }
                    }
                    else
                    {
                        /*GA*/
                        vWL_debut.setValeur(WDAPIChaine.position(vWL_url, new WDChaine("://"), 1));
                        /*GA*/
                        vWL_fin.setValeur(WDAPIChaine.position(vWL_url, new WDChaine("/"), vWL_debut.opPlus(WDAPIChaine.taille(new WDChaine("://"))).getInt()));
                        /*GA*/
                        if(vWL_debut.opDiff(0))
                        {
                            /*GA*/
                            if(vWL_fin.opDiff(0))
                            {
                                /*GA*/
                                vWL_url.setValeur(vWL_url.extraireSousChaine(1, vWL_fin.getInt()));
                            }
                            vWL_url.setValeur(vWL_url.opPlus(new WDChaineOptionnelle("/")).opPlus("favicon.ico"));
                            /*GA*/
                            WDAPIHttp.HTTPRequete(vWL_url.getString());
                            /*GA*/
                            if(! WDObjet.ErreurDetectee.getBoolean())
                            {
                                /*GA*/
                                vWL_entete.setValeur(WDAPIHttp.HTTPDonneResultat(1));
                                /*GA*/
                                vWL_entete.setValeur(WDAPIChaine.extraitChaine(vWL_entete, 1, new WDChaine("\r\n")));
                                /*GA*/
                                if(WDAPIChaine.position(vWL_entete, new WDChaine("200")).opSup(0))
                                {
                                    /*GA*/
                                    vWL_buffer.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                                }
                            }
                        }
                    }
                }
            }
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
        // The favicon body, obtained with HTTPDonneResultat(2), is kept only when the first line
        // of HTTPDonneResultat(1) contains "200".
        return vWL_buffer;
    }





    /**
     * Counts the "billet" records of feed vWP_idFlux whose "lu" field is false. The positions of
     * both files are saved and restored, and the filter is removed in the finally, so callers see
     * the files as they left them.
     */
    public static WDObjet  fWD_getNbBilletNonLus(WDObjet  vWP_idFlux)
    {
        initExecProcGlobale("getNbBilletNonLus");
        WDObjet  vWL_posBillet=new WDEntier();
        WDObjet  vWL_posFlux=new WDEntier();
        WDObjet  vWL_nbNonLu=new WDEntier();
        try
        {
            try
            {
                vWL_posBillet.setValeur(WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("billet")));
                vWL_posFlux.setValeur(WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("fluxrss")));
                /*GA*/
                vWL_nbNonLu.setValeur(0);
                // The filter limits reading to the given feed. It must be removed afterwards, or
                // later reads of "billet" would stay restricted.
                WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"), vWP_idFlux);
                // Reads in idfluxrss key order; the loop ends when hEnDehors reports the read has
                // gone past the last filtered record.
                WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"), 16384);
                /*GA*/
                /*GA*/
                while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("billet")).getBoolean()))
                {
                    /*GA*/
                    if(WDAPIHF.getFichierSansCasseNiAccent("billet").getRubriqueSansCasseNiAccent("lu").opEgal(false))
                    {
                        /*GA*/
                        vWL_nbNonLu.opInc();
                    }
                    // Advances on the same key as hLitPremier so the traversal stays within the
                    // filter.
                    WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("billet"), WDAPIHF.getRubriqueSansCasseNiAccent("idfluxrss"));
                }
            }
            finally
            {
                /*GA*/
                WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("billet"));
                // Restored after the filter is removed, so each saved position is reapplied to an
                // unfiltered file.
                WDAPIHF.hRetourPosition(vWL_posBillet.getInt());
                WDAPIHF.hRetourPosition(vWL_posFlux.getInt());
            }
            // The count is returned after the inner finally has run; with no matching records it
            // is 0.
            return vWL_nbNonLu;
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
    }






    /**
     * Runs on the "ThreadMAJ" thread started by billetListe. It sets vWD_gbErreur from
     * ErreurDetectee and always stores HTTPDonneResultat(2) into vWD_gsResultatHTTP, even after an
     * error. billetListe checks the flag before using that text.
     */
    public static void  fWD__HTTPRequeteThreade(WDObjet  vWP_adresse)
    {
        initExecProcGlobale("_HTTPRequeteThreade");
        try
        {
            WDAPIHttp.HTTPRequete(vWP_adresse.getString());
            if(WDObjet.ErreurDetectee.getBoolean())
            {
                /*GA*/
                vWD_gbErreur.setValeur(true);/*GA*/
            }
            else
            {
                // The flag is cleared explicitly as well, so a true value left over from an
                // earlier call does not carry into this download.
                vWD_gbErreur.setValeur(false);/*GA*/
            }
            /*GA*/
            /*GA*/
            vWD_gsResultatHTTP.setValeur(WDAPIHttp.HTTPDonneResultat(2));
        }
        finally
        {
            /*GA*/
            finExecProcGlobale();
        }
    }




}
