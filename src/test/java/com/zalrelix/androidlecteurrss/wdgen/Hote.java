package com.zalrelix.androidlecteurrss.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The host's part under Robolectric: a local feed server, the app's start, and the user's taps. */
public class Hote {
	public final Map<String, byte[]> pages = new ConcurrentHashMap<>();
	public final HttpServer serveur;
	public final String base;

	public Hote() {
		try {
			serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		serveur.createContext("/", echange -> {
			byte[] page = pages.get(echange.getRequestURI().getPath());
			echange.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : page.length);
			if (page != null) {
				try (OutputStream out = echange.getResponseBody()) {
					out.write(page);
				}
			}
			echange.close();
		});
		serveur.start();
		base = "http://127.0.0.1:" + serveur.getAddress().getPort();
	}

	public void arreter() {
		serveur.stop(0);
	}

	/** Serves a text page; "{base}" stands for this server's address. */
	public String servir(String chemin, String texte) {
		pages.put(chemin, texte.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
		return base + chemin;
	}

	/** An RSS document: the channel's extra tags, then its items. */
	public static String rss(String titre, String canal, String... items) {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<rss version=\"2.0\">\r\n<channel>\r\n<title>" + titre
				+ "</title>\r\n<description>Description de " + titre + "</description>\r\n" + canal);
		for (String item : items) {
			sb.append("<item>").append(item).append("</item>\r\n");
		}
		return sb.append("</channel>\r\n</rss>\r\n").toString();
	}

	public static String item(String titre, String date, String reste) {
		return "<title>" + titre + "</title><pubDate>" + date + "</pubDate>" + reste;
	}

	/** Starts the app as Android does and returns its first window. */
	public static Activity demarrer() {
		Robolectric.buildActivity(GWDPAndroid_Lecteur_RSS.WDLanceur.class).setup();
		return ouvrir();
	}

	/** Builds the window Activity that the app started last. */
	@SuppressWarnings("unchecked")
	public static Activity ouvrir() {
		inactif();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		try {
			Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(classe, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void inactif() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static <T extends View> T vue(Activity a, String nom) {
		T v = a.getWindow().getDecorView().findViewWithTag(nom);
		if (v == null) {
			throw new AssertionError("no control " + nom);
		}
		return v;
	}

	public static String texte(Activity a, String nom) {
		return ((TextView) vue(a, nom)).getText().toString();
	}

	public static void clic(Activity a, String nom) {
		vue(a, nom).performClick();
		inactif();
	}

	public static void menu(Activity a, int numero) {
		shadowOf(a).clickMenuItem(numero);
		inactif();
	}

	/** Adds a feed as a user does: menu "Nouveau flux", address typed, "Valider"; returns that window. */
	public static Activity ajouterFlux(Activity principale, String adresse) {
		menu(principale, 1);
		Activity fenetre = ouvrir();
		((EditText) vue(fenetre, "SAI_FLUX_ADRESSE")).setText(adresse);
		clic(fenetre, "BTN_Valider");
		return fenetre;
	}

	/** The rows of a repeated zone (its list holds one view per row). */
	public static List<ViewGroup> lignes(Activity a, String zone) {
		ViewGroup liste = (ViewGroup) ((ViewGroup) vue(a, zone)).getChildAt(0);
		List<ViewGroup> lignes = new ArrayList<>();
		for (int i = 0; i < liste.getChildCount(); i++) {
			lignes.add((ViewGroup) liste.getChildAt(i));
		}
		return lignes;
	}

	public static String texteLigne(ViewGroup ligne, String nom) {
		return ((TextView) ligne.findViewWithTag(nom)).getText().toString();
	}

	/** Answers the next dialog with its button 1 (positive) or 2 (negative), as the user taps it. */
	public static void repondre(int bouton) {
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog()
				.getButton(bouton == 1 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick());
	}

	/** The message of the last dialog shown. */
	public static String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : shadowOf(d).getMessage().toString();
	}
}
