// Stand-in for the runtime framework's binary buffer, written from the app's calls.
package fr.pcsoft.wdjava.framework;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/** Bytes; read as text they are decoded as UTF-8, or as ISO-8859-1 when they are not valid UTF-8. */
public class WDBuffer extends WDObjet {
	private byte[] valeur = new byte[0];

	public WDBuffer() {
	}

	public WDBuffer(byte[] valeur) {
		this.valeur = valeur == null ? new byte[0] : valeur;
	}

	@Override
	public byte[] getDonneeBinaire() {
		return valeur;
	}

	@Override
	public String getString() {
		try {
			return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(valeur)).toString();
		} catch (CharacterCodingException e) {
			return new String(valeur, StandardCharsets.ISO_8859_1);
		}
	}

	@Override
	public void setValeur(WDObjet o) {
		valeur = o.getDonneeBinaire().clone();
	}

	@Override
	protected WDObjet creerVide() {
		return new WDBuffer();
	}
}
