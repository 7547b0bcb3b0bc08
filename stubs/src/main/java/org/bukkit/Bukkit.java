// Stand-in for the Bukkit server, with a console that plays a round.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static JavaPlugin plugin;
	public static Map<String, LivingEntity> entities = new LinkedHashMap<>();
	static List<Player> players = new ArrayList<>();
	static PluginManager pluginManager;

	/**
	 * Returns the live mutable list; Bukkit returns an unmodifiable view.
	 */
	public static List<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * Returns nothing and sends only to players; Bukkit's returns the number of recipients.
	 */
	public static void broadcastMessage(String message) {
		players.forEach(p -> p.sendMessage(message));
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static class PluginManager {
		List<Listener> listeners = new ArrayList<>();

		/**
		 * The plugin argument is ignored; Bukkit ties listeners to it.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}
	}

	public static void enable() throws Exception {
		entities.clear();
		players.clear();
		pluginManager = new PluginManager();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, command) -> plugin.commands.put(name, new Command(command.get("usage"))));
		plugin.onEnable();
	}

	// Plays a console line; returns the event it fired.
	public static Event play(String line) {
		String[] w = line.split(" ");
		LivingEntity actor = entities.get(w[0]);
		Event event = null;
		switch (w[1]) {
		case "joins" -> {
			Player p = new Player();
			p.op = w.length > 2;
			players.add(p);
			appear(w[0], p, "PLAYER");
		}
		case "is" -> appear(w[0], switch (w[2]) {
			case "CREEPER" -> new Creeper();
			case "SKELETON" -> new Skeleton();
			default -> new LivingEntity();
			}, w[2]);
		case "hits" -> event = new EntityDamageByEntityEvent(actor, entities.get(w[2]), 2);
		case "takes" -> event = new EntityDamageEvent(actor, EntityDamageEvent.DamageCause.valueOf(w[3]), Double.parseDouble(w[2]));
		case "targets" -> event = new EntityTargetLivingEntityEvent(entities.get(w[2]));
		case "dies" -> event = new EntityDeathEvent(actor);
		case "clicks" -> event = new PlayerInteractEvent((Player) actor);
		case "moves" -> {
			actor.location = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]));
			actor.facing = BlockFace.valueOf(w[4]);
			event = new PlayerMoveEvent((Player) actor);
		}
		default -> plugin.getCommand(w[1].substring(1)).execute((Player) actor, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		}
		if (event != null) {
			for (Listener listener : pluginManager.listeners) {
				for (Method m : listener.getClass().getDeclaredMethods()) {
					// Handlers run in whatever order reflection lists them, with no priority or
					// ignoreCancelled handling, unlike Bukkit.
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
						try {
							m.setAccessible(true);
							m.invoke(listener, event);
						} catch (Exception e) {
							System.out.println(e.getCause());
						}
					}
				}
			}
			if (event.isCancelled()) {
				System.out.println("cancelled");
			} else if (event instanceof EntityDamageEvent damage) {
				damage.getEntity().damage(damage.getDamage());
			}
		}
		for (LivingEntity entity : entities.values()) {
			System.out.println(entity);
		}
		return event;
	}

	static void appear(String name, LivingEntity entity, String type) {
		entity.name = name;
		entity.type = EntityType.valueOf(type);
		entities.put(name, entity);
	}

	public static void main(String[] args) throws Exception {
		enable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			try {
				play(line);
			} catch (Exception e) {
				System.out.println("cannot play: " + line);
			}
		}
	}
}
