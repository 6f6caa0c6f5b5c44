/*
 * Stand-in for a Bukkit server, and the start: it loads a plug-in jar as Bukkit does, then reads
 * the console and the players' chat from standard input, a line at a time, and prints all that a
 * player receives.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Server {
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> operators = new HashSet<>();
	private final World world = (location, sound, volume, pitch) -> System.out
			.println("[world] sound " + sound + ", volume " + volume + ", pitch " + pitch);
	private final CommandSender console = new CommandSender() {
		public boolean hasPermission(String permission) {
			return true;
		}

		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}
	};

	/** Loads the plug-in from a jar, or a folder of classes, by its plugin.yml, and enables it. */
	public Server(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(description);
		plugin.onEnable();
	}

	/** The player of that name, who joins on first use as no operator. */
	public Player player(String name) {
		return players.computeIfAbsent(name, OnlinePlayer::new);
	}

	/**
	 * Takes one line: "op <player>", "<player> /<command> [args]", or the console's
	 * "<command> [args]". Returns what the plug-in's onCommand returned, false where none ran.
	 */
	public boolean read(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = console;
		if (words.length == 2 && words[0].equals("op")) {
			operators.add(words[1]);
			System.out.println("Made " + words[1] + " an operator");
			return false;
		} else if (words.length > 1 && words[1].startsWith("/")) {
			sender = player(words[0]);
			words = Arrays.copyOfRange(words, 1, words.length);
			words[0] = words[0].substring(1);
		}
		String label = words[0];
		for (String name : plugin.getDescription().getCommands().keySet()) {
			if (name.equalsIgnoreCase(label)) {
				return plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
		System.out.println("Unknown command: " + label);
		return false;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.read(line);
		}
		server.plugin.onDisable();
	}

	/** A player in the server's one world; an operator holds every permission, as none is declared. */
	private class OnlinePlayer implements Player {
		private final String name;
		private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

		OnlinePlayer(String name) {
			this.name = name;
		}

		public boolean hasPermission(String permission) {
			return operators.contains(name);
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public World getWorld() {
			return world;
		}

		public Location getLocation() {
			return new Location();
		}

		/** Keeps one effect per type: a new one replaces the one of its type. */
		public boolean addPotionEffect(PotionEffect effect) {
			effects.put(effect.getType(), effect);
			System.out.println("[" + name + "] effect " + effect.getType() + ", amplifier " + effect.getAmplifier()
					+ ", " + effect.getDuration() + " ticks");
			return true;
		}

		public Collection<PotionEffect> getActivePotionEffects() {
			return effects.values();
		}
	}
}
