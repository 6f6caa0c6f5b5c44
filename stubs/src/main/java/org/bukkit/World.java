/* Stand-in for Bukkit's World: it plays a sound to those near the location. */
package org.bukkit;

public interface World {
	void playSound(Location location, Sound sound, float volume, float pitch);
}
