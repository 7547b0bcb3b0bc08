/*
 * Drives the plugin through the stub server's console lines and checks the resulting state of
 * Main, the attack-mode flag and the stub entities. Before each test the server is enabled again,
 * and Main.PLAYER and the flag are reset, since both are static and would otherwise carry over
 * between tests. The play helper runs its lines in order and then refreshes the alice and bob
 * fields. The disguise helper builds the shared opening in which alice becomes the hunter and hits
 * a mob.
 */
import static org.junit.Assert.*;

import commands.enableAttackMode;
import java.util.List;
import main.Main;
import org.bukkit.Bukkit;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.junit.*;

public class MainTest {
	Player alice, bob;

	@Before
	public void enable() throws Exception {
		Bukkit.enable();
		Main.PLAYER = null;
		enableAttackMode.inAttackMode = false;
	}

	// Whether the last line's event was cancelled.
	boolean play(String... lines) {
		Event e = null;
		for (String line : lines) {
			e = Bukkit.play(line);
		}
		// Looked up after every call because each join creates a new Player object under that
		// name.
		alice = (Player) Bukkit.entities.get("alice");
		bob = (Player) Bukkit.entities.get("bob");
		return e != null && e.isCancelled();
	}

	// alice starts alone, so she is the hunter.
	LivingEntity disguise(String mob) {
		play("alice joins op", "alice /start", "bob joins", mob + " is " + mob.toUpperCase(), "alice hits " + mob);
		return Bukkit.entities.get(mob);
	}

	@Test
	public void start() {
		assertSame(Bukkit.plugin, Main.getPlugin());
		play("alice joins op", "alice /reset", "zombie is ZOMBIE", "alice hits zombie", "alice /start", "bob joins", "bob /start");
		assertTrue(Main.ENT == null && Main.started && Main.PLAYER == alice && alice.read.size() == 2
				&& bob.read.equals(List.of("/start")));
	}

	@Test
	public void disguiseFollowClickAndReset() {
		LivingEntity skeleton = disguise("skeleton");
		assertTrue(Main.ENT == skeleton && !skeleton.ai && skeleton.health == 20 && !alice.effects.isEmpty()
				&& bob.hidden.contains(alice) && bob.glowing);
		play("alice moves 10 5 WEST", "bob clicks", "alice clicks");
		assertTrue(skeleton.location.getX() == 10.6 && skeleton.launched.equals(List.of(Arrow.class)));
		assertTrue(play("creeper is CREEPER", "alice hits creeper", "alice clicks"));
		play("alice /reset");
		assertTrue(bob.hidden.isEmpty() && !bob.glowing && alice.effects.isEmpty() && alice.read.size() == 2);
	}

	@Test
	public void damageAttackModeTargetingAndDeath() {
		disguise("zombie");
		double health = alice.health;
		assertTrue(play("zombie takes 5 SUFFOCATION") && !play("zombie takes 5 FALL") && alice.health == health - 5);
		assertTrue(play("alice takes 5 ENTITY_EXPLOSION") && play("bob hits alice") && play("zombie targets alice"));
		assertFalse(play("zombie targets bob") || play("bob /attackmode") || enableAttackMode.inAttackMode);
		// The hit event must be cancelled, so its 2 damage is never applied; bob's health falling
		// from 20 to 17 matches the stub's fixed attack of 3.
		assertTrue(play("alice /attackmode", "alice hits bob") && bob.health == 17);
		play("zombie dies");
		assertEquals(0, alice.health, 0);
	}
}
