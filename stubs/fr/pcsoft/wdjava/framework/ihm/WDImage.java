// Stand-in for the runtime framework's image control, written from the app's calls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.framework.WDBuffer;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * An image (ImageView). Its value is an image path (a drawable of the project), bytes (a bitmap),
 * another image control (that control's picture), or empty (no picture).
 */
public class WDImage extends WDAbstractChamp {
	private String chemin = "";
	private int idRessource;
	private byte[] octets;

	@Override
	protected View creerVue(Context c) {
		ImageView i = new ImageView(c);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return i;
	}

	@Override
	protected void appliquer(View v) {
		super.appliquer(v);
		ImageView i = (ImageView) v;
		Bitmap b = octets == null ? null : BitmapFactory.decodeByteArray(octets, 0, octets.length);
		if (idRessource != 0) {
			try {
				i.setImageResource(idRessource);
			} catch (RuntimeException e) {
				i.setImageDrawable(null);
			}
		} else if (b != null) {
			i.setImageBitmap(b);
		} else {
			i.setImageDrawable(null);
		}
	}

	@Override
	public void setValeur(WDObjet o) {
		chemin = "";
		idRessource = 0;
		octets = null;
		if (o instanceof WDImage) {
			WDImage autre = (WDImage) o;
			chemin = autre.chemin;
			idRessource = autre.idRessource;
			octets = autre.octets;
		} else {
			WDObjet v = o.getValeur();
			if (v instanceof WDBuffer) {
				byte[] b = v.getDonneeBinaire();
				octets = b.length > 0 ? b.clone() : null;
			} else {
				String s = v.getString();
				WDProjet p = WDProjet.getInstance();
				int id = p == null || s.isEmpty() ? 0 : p.getIdFichierAssocie(s);
				if (id != 0) {
					chemin = s;
					idRessource = id;
				} else if (!s.isEmpty()) {
					byte[] b = v.getDonneeBinaire();
					if (estUneImage(b)) {
						octets = b.clone();
					} else {
						chemin = s;
					}
				}
			}
		}
		rafraichir();
	}

	/** PNG, JPEG, GIF, BMP, WEBP or ICO bytes. */
	private static boolean estUneImage(byte[] b) {
		if (b.length < 4) {
			return false;
		}
		int b0 = b[0] & 0xff, b1 = b[1] & 0xff, b2 = b[2] & 0xff, b3 = b[3] & 0xff;
		return (b0 == 0x89 && b1 == 'P' && b2 == 'N' && b3 == 'G') || (b0 == 0xff && b1 == 0xd8)
				|| (b0 == 'G' && b1 == 'I' && b2 == 'F') || (b0 == 'B' && b1 == 'M')
				|| (b0 == 'R' && b1 == 'I' && b2 == 'F' && b3 == 'F') || (b0 == 0 && b1 == 0 && b2 == 1 && b3 == 0);
	}

	/** The path when the picture comes from a path, else the bytes (empty when there is no picture). */
	@Override
	public WDObjet getValeur() {
		return octets != null ? new WDBuffer(octets) : new WDChaine(chemin);
	}

	public void setTransparence(int t) {
	}

	public void setPositionImage(int p) {
	}

	public void setZoneClicage(boolean z) {
	}

	public void setSymetrie(int s) {
	}
}
