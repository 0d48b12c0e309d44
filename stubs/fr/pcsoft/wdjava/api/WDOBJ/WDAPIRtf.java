// Stand-in for the runtime framework's RTF/HTML functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDOBJ;

import android.text.Html;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDAPIRtf {
	/** The plain text of an HTML text (tags dropped, entities decoded), by Android's Html. */
	public static WDObjet htmlVersTexte(String html) {
		return new WDChaine(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim());
	}
}
