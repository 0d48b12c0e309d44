// Stand-in for the runtime framework's "POUR TOUT" walk, written from the app's calls.
package fr.pcsoft.wdjava.framework.pourtout;

public interface IWDParcours {
	boolean testParcours();

	Object getVariableParcours();

	void finParcours();
}
