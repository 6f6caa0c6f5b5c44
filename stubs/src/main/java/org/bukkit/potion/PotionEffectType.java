/* Stand-in for Bukkit's PotionEffectType: the nine types UltimateRPG gives. */
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, JUMP, DAMAGE_RESISTANCE, INCREASE_DAMAGE, FIRE_RESISTANCE, REGENERATION, FAST_DIGGING, SATURATION,
	NIGHT_VISION
}
