/*
 * Grants character classes through chat commands on a Bukkit server. Bukkit calls onEnable and
 * onDisable as the plugin loads and unloads, and these only log. Each command registered for the
 * plugin is routed to onCommand, which tests the command against seven class names in turn. On a
 * match it checks that class's permission, then that the sender is a player, then announces the
 * choice, plays a level-up sound and applies a fixed set of long potion effects. No state is kept
 * between calls, so a class exists only as the effects left on the player.
 */
package me.evlafen.UltimateRPG;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class UltimateRPG extends JavaPlugin {
	/**
	 * Logs to the server's shared "Minecraft" logger rather than the plugin's own logger from
	 * getLogger().
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static UltimateRPG plugin;

	public void onDisable() {
		// The name and version are read from the description bundled with the plugin.
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled!");
	}

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion() +  " Has Been Enabled!");
	}

	/**
	 * cmd.getName() is the command's registered name, not the label the sender typed, so aliases
	 * of a command reach the same branch. The blocks are separate ifs rather than else-ifs, but
	 * because the names differ, at most one matches per call. args is never read, so extra words
	 * after the command are ignored.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("Assassin")) {
			// Permission is checked before sender type. A console without the node gets the
			// permission reply, while a console holding it gets the player-only reply.
			if (sender.hasPermission("urpg.assassin")) {

				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
				} else {
					// The cast relies on the instanceof test above, which sends every non-player
					// to the message branch instead.
					Player player = (Player) sender;
					World world = player.getWorld();

					player.sendMessage(ChatColor.GRAY + "You have chosen the class Assassin!");
					// The sound is played into the world at the player's location with volume 10
					// and pitch 1, so nearby players hear it as well.
					world.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);

					// Durations are in ticks at 20 per second, so 1000000 ticks is 50000 seconds,
					// about 13.9 hours. Amplifiers are zero-based, so 2 here gives Speed III.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 3));
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1000000, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1000000, 2));
				}}else{
					sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				}}

		if (cmd.getName().equalsIgnoreCase("Demon")) {
			if (sender.hasPermission("urpg.demon")){
				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
				} else {
					Player player = (Player) sender;
					World world = player.getWorld();

					player.sendMessage(ChatColor.DARK_RED + "You have chosen the class Demon!");
					world.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);

					// The amplifier of 10 gives Fire Resistance XI, since levels count from zero.
					player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1000000, 10));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 5));
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1000000, 3));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1000000, 2));
				}} else {
					sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				}}

		if (cmd.getName().equalsIgnoreCase("Human")) {
			if (sender.hasPermission("urpg.human")){

				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
				} else {
					Player player = (Player) sender;
					World world = player.getWorld();

					player.sendMessage(ChatColor.GREEN + "You have chosen the class Human!");
					world.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);

					// Nothing here removes existing effects. A player switching from Assassin to
					// Human keeps Speed, Jump Boost, Resistance and Strength until they expire,
					// because Human sets none of those types.
					player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000000, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 1000000, 5));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 1000000, 3));
				}}else {
					sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				}}

		if (cmd.getName().equalsIgnoreCase("Vampire")) {
			if (sender.hasPermission("urpg.vampire")){

				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
				} else {
					Player player = (Player) sender;
					World world = player.getWorld();

					player.sendMessage(ChatColor.RED + "You have chosen the class Vampire!");
					world.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);

					// Amplifier 6 gives Speed VII, the fastest of the classes set in this method.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 6));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 5));
					player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000000, 10));
					// Amplifier 5 gives Strength VI, the highest damage boost of the seven
					// classes.
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1000000, 5));

				}}else {
					sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				}}

		if (cmd.getName().equalsIgnoreCase("Werewolf")) {
			if (sender.hasPermission("urpg.werewolf")){

				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
				} else {
					Player player = (Player) sender;
					World world = player.getWorld();

					player.sendMessage(ChatColor.BLUE + "You have chosen the class Werewolf!");
					world.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);

					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 5));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 6));
					player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000000, 10));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1000000, 4));
				}}else {
					sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				}}

		if (cmd.getName().equalsIgnoreCase("Ninja")) {
			if (sender.hasPermission("urpg.ninja")){
				
				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
				} else {
					Player player = (Player) sender;
					World world = player.getWorld();
	
					// Ninja and Priest announce in DARK_PURPLE, the same color used for the error
					// replies, while the other classes each use their own color.
					player.sendMessage(ChatColor.DARK_PURPLE + "You have chosen the class Ninja!");
					world.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
	
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000000, 10));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1000000, 3));
				}}else {
					sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				}}
			// Priest follows the same order as the blocks above: permission, then player check,
			// then effects.
			if (cmd.getName().equalsIgnoreCase("Priest")) {
				if (sender.hasPermission("urpg.priest")){
				
				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
				} else {
					Player player = (Player) sender;
					World world = player.getWorld();
	
					player.sendMessage(ChatColor.DARK_PURPLE + "You have chosen the class Priest!");
					world.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
					// Priest is the only class combining Speed with Saturation and Regeneration.
					// Its Regeneration amplifier of 5 gives level VI, against level III for Human.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 1000000, 6));
					player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000000, 10));
					player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000000, 5));
				}}else {
					sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				}}
				

		// Every path reaches here, and each of the seven commands was handled, so Bukkit sends no
		// usage text.
		return true;
	}

}
