// Stand-in for the Egret runtime launcher (an engine, not rebuilt here): the player's JS interface type.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
