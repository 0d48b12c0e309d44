// Stand-in for the runtime framework's XML functions, written from the app's calls.
package fr.pcsoft.wdjava.api.WDXML;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIXml {
	private static final Pattern ENTITE = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|lt|gt|quot|apos|amp);");

	/** The XML entities of a text turned into their characters. */
	public static WDObjet xmlVersTexte(WDObjet xml) {
		Matcher m = ENTITE.matcher(xml.getString());
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String e = m.group(1);
			String c;
			switch (e) {
				case "lt": c = "<"; break;
				case "gt": c = ">"; break;
				case "quot": c = "\""; break;
				case "apos": c = "'"; break;
				case "amp": c = "&"; break;
				default: c = new String(Character.toChars(e.startsWith("#x") ? Integer.parseInt(e.substring(2), 16) : Integer.parseInt(e.substring(1))));
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(c));
		}
		m.appendTail(sb);
		return new WDChaine(sb.toString());
	}
}
