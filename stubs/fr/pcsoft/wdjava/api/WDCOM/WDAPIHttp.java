// Stand-in for the runtime framework's HTTP functions, on java.net; written from the app's calls.
package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class WDAPIHttp {
	private static volatile String entete = "";
	private static volatile byte[] corps = new byte[0];

	/** GETs the url and keeps the response; ErreurDetectee is set when no response came. */
	public static boolean HTTPRequete(String url) {
		entete = "";
		corps = new byte[0];
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(10000);
			int code = c.getResponseCode();
			StringBuilder sb = new StringBuilder("HTTP/1.1 " + code + " " + c.getResponseMessage() + "\r\n");
			for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
				if (h.getKey() != null) {
					sb.append(h.getKey()).append(": ").append(String.join(", ", h.getValue())).append("\r\n");
				}
			}
			try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
				corps = in == null ? new byte[0] : in.readAllBytes();
			}
			entete = sb.toString();
			WDObjet.ErreurDetectee.setValeur(false);
			return true;
		} catch (Exception e) {
			WDObjet.ErreurDetectee.setValeur(true);
			return false;
		}
	}

	/** The body of the last response (bytes). */
	public static WDObjet HTTPDonneResultat() {
		return new WDBuffer(corps);
	}

	/** 1: the header, status line first; otherwise the body. */
	public static WDObjet HTTPDonneResultat(int type) {
		return type == 1 ? new WDChaine(entete) : HTTPDonneResultat();
	}
}
