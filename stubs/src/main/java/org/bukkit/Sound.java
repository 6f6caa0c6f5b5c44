/* Stand-in for Bukkit's Sound: the one sound UltimateRPG plays. */
package org.bukkit;

public enum Sound {
	LEVEL_UP
}
