/*
 * Turns one player, the hunter, into a disguised mob. onEnable registers this class as a listener
 * and wires the three commands. Once start picks the hunter, the hunter's hit on a non-player
 * living entity outside attack mode makes that entity the disguise (ENT), hides the hunter and
 * freezes the mob's AI. Move events then drag the mob along with the hunter, damage to the mob is
 * passed on to the hunter, and the hunter's clicks or hits become the mob's own attacks. All state
 * lives in public static fields shared with the command classes, which reset clears.
 */
package main;

import commands.enableAttackMode;
import commands.reset;
import commands.start;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
	private static Main plugin;
	/**
	 * The hunter chosen by start; null before that and after reset.
	 */
	public static Player PLAYER = null;
	/**
	 * The mob the hunter is disguised as; null when no disguise is active.
	 */
	public static LivingEntity ENT = null;
	/**
	 * Set when a disguise is taken; cleared on reset, on the disguise's death and when a creeper
	 * disguise is ignited, which stops the click-to-shoot handler.
	 */
	public static boolean verwandelt = false;
	public static boolean started = false;

	// On start
	public void onEnable() {
		plugin = this;
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("attackmode").setExecutor(new enableAttackMode());
		getCommand("reset").setExecutor(new reset());
		getCommand("start").setExecutor(new start());
		verwandelt = false;
	}

	// Event handling
	@EventHandler
	void HandleTransform(EntityDamageByEntityEvent e) {
		// Only the hunter's hits after start count, and hitting the current disguise again or
		// hitting while attack mode is on does not transform.
		if (started == true && e.getDamager() == PLAYER) {
			if (!enableAttackMode.inAttackMode && e.getDamager() instanceof Player && e.getEntity() != ENT) {
				Player player = (Player) e.getDamager();
				PLAYER = player;
				if (player == PLAYER && e.getEntity() instanceof LivingEntity
						&& e.getEntity().getType() != EntityType.PLAYER) {

					ENT = (LivingEntity) e.getEntity();
					for (Player p : Bukkit.getOnlinePlayers()) {
						if (p != PLAYER) {
							// Every other player loses sight of the hunter and is made to glow.
							p.hidePlayer(player);
							p.setGlowing(true);
						}
					}
					verwandelt = true;
					// With its AI off the mob only moves where HandleMobMove teleports it.
					ENT.setAI(false);
					PLAYER.setCollidable(false);
					PLAYER.setGlowing(false);
					PLAYER.spigot().setCollidesWithEntities(false);
					ENT.setCollidable(false);
					// 99999 ticks at amplifier 100 keeps the hunter invisible until reset removes
					// the effect.
					PLAYER.addPotionEffect(
							new PotionEffect(PotionEffectType.INVISIBILITY, 99999, 100));
					// The transforming hit is cancelled, so the chosen mob takes no damage from
					// it.
					e.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	void HandleAttack(EntityDamageByEntityEvent e) {
		// In attack mode the disguise mob attacks the struck entity in the hunter's place, except
		// a creeper, which is ignited by the interact handler instead; a skeleton also takes the
		// struck entity as target, or null if it is not living.
		if (enableAttackMode.inAttackMode) {
			if (e.getDamager() instanceof Player) {
				Player player = (Player) e.getDamager();
				LivingEntity target = e.getEntity() instanceof LivingEntity ? (LivingEntity) e.getEntity() : null;
				if (player == PLAYER && ENT != null) {
					if (ENT.getType() != EntityType.CREEPER) {
						ENT.attack(e.getEntity());
					}
					if (ENT.getType() == EntityType.SKELETON) {
						Skeleton skel = (Skeleton) ENT;
						skel.setTarget(target);
					}
					// The hunter's own hit is cancelled so only the mob's attack applies.
					e.setCancelled(true);
				}
			}
		}
	}


	
	@EventHandler
	void HandleEntityDeath(EntityDeathEvent e) {
		// When the disguise dies, the disguise state is cleared and the hunter is killed as well.
		if (e.getEntity() == ENT) {
			ENT.removePotionEffect(PotionEffectType.SLOW);
			ENT = null;
			verwandelt = false;
			PLAYER.setHealth(0);
		}
	}

	@EventHandler
	void HandleMobMove(PlayerMoveEvent e) {
		Player player = PLAYER;
		LivingEntity ent = ENT;
		if (ent != null) {
			if (e.getPlayer() == player) {
				// The velocity is copied and then the mob is teleported onto the hunter's spot on
				// each move, so the AI-less mob follows.
				Vector velocity = e.getPlayer().getVelocity();
				ent.setVelocity(velocity);
				Location loc = e.getPlayer().getLocation();
				// Place the disguise mob slightly behind the hunter's facing direction
				BlockFace facing = player.getFacing();
				// E.g. facing WEST, toward negative X, at x=10.0 moves the mob to x=10.6.
				if (facing == BlockFace.WEST) {
					loc.setX(loc.getX() + 0.6);
				} else if (facing == BlockFace.EAST) {
					loc.setX(loc.getX() - 0.6);
				} else if (facing == BlockFace.SOUTH) {
					loc.setZ(loc.getZ() - 0.6);
				} else if (facing == BlockFace.NORTH) {
					loc.setZ(loc.getZ() + 0.6);
				}
				ent.teleport(loc);
			}

		}
	}

	@EventHandler
	void HandledDamage(EntityDamageEvent e) {
		// Damage to the disguise that was not already cancelled is passed to the hunter at the
		// same amount, while suffocation is simply cancelled.
		if (e.getEntity() == ENT && !e.isCancelled()) {
			if (e.getCause() == EntityDamageEvent.DamageCause.SUFFOCATION) {
				e.setCancelled(true);
			} else {
				PLAYER.damage(e.getDamage());
			}
		} else if (e.getEntity() instanceof Player) {
			if (e.getEntity() == PLAYER) {
				// The hunter takes no explosion damage from entities, including a creeper disguise
				// going off.
				if (e.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION) {
					e.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	void HandleNoMobDamageToHunter(EntityTargetLivingEntityEvent e) {
		// Only the hunter is spared from being targeted.
		if (e.getTarget() == PLAYER) {
			e.setCancelled(true);
		}
	}
	/**
	 * Any hit on the hunter by another entity is cancelled.
	 */
	@EventHandler
	void HandleMobDamageDealt(EntityDamageByEntityEvent e) {
		if (e.getEntity() instanceof Player) {
			if (e.getEntity() == PLAYER) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	void HandleSkeletonAttack(PlayerInteractEvent e) {
		Player player = PLAYER;
		LivingEntity ent = ENT;
		// Only the hunter's click while verwandelt is set; only skeleton and ghast disguises shoot.
		if (verwandelt == true && e.getPlayer() == player) {
			if (ent.getType() == EntityType.SKELETON) {
				ent.launchProjectile(Arrow.class);
			}
			if (ent.getType() == EntityType.GHAST) {
				ent.launchProjectile(Fireball.class);
			}
		}
	}

	@EventHandler
	void HandleAttack(PlayerInteractEvent e) {
		if (ENT != null) {
			// Clicking while disguised as a creeper lights its fuse and clears verwandelt, while
			// ENT stays set.
			if (ENT.getType() == EntityType.CREEPER) {
				Creeper creeper = (Creeper) ENT;

				if (e.getPlayer() == PLAYER) {
					creeper.ignite();
					verwandelt = false;
					e.setCancelled(true);
				}
			}
		}
	}


	/**
	 * Returns the instance stored by onEnable; null before the plugin is enabled.
	 */
	public static Main getPlugin() {
		return plugin;
	}

}
