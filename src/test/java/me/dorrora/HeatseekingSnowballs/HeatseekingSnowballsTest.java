package me.dorrora.HeatseekingSnowballs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs console sessions on the stand-in server, which loads the plug-in from plugin.yml. The plug-in's
 * lists are static, so every session ends with no snowball in flight.
 */
class HeatseekingSnowballsTest
{
	/**
	 * Entries 0, 1, 4 and 5 are picked by index in timerExplodesSnowballOnItsTwentyFirstRun, so
	 * their order matters.
	 */
	private static final String[] TIMER_1 = {"horizontal_range: 50", "vertical_range: 20", "explosion_size: 1", "explosion: true", "timer: 1", "speed_rate: 1.0", "explosion_damage: true"};
	@TempDir
	Path root;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	/** Starts the server, with these config.yml lines when any are given. */
	private void start(String... config) throws Exception
	{
		if (config.length > 0)
		{
			Files.createDirectories(configFile().getParent());
			Files.write(configFile(), java.util.List.of(config));
		}
		server = new Server(new PrintStream(out, true));
		server.load(root.toFile());
	}
	/** What the server printed for these console lines. */
	private String run(String... lines)
	{
		out.reset();
		for (String line : lines)
		{
			server.run(line);
		}
		return out.toString();
	}
	private Path configFile()
	{
		return root.resolve("plugins/HeatseekingSnowballs/config.yml");
	}

	@Test
	void enableWritesConfigWhenAbsentAndKeepsOneThere() throws Exception
	{
		start();
		assertTrue(Files.readString(configFile()).contains("horizontal_range: 50"));
		// In a fresh folder, the three lines below are the only config.yml the second server sees,
		// and the exact match shows that enable left them as written.
		root = root.resolve("kept");
		start("horizontal_range: 5", "vertical_range: 5", "timer: 1");
		assertEquals("horizontal_range: 5\nvertical_range: 5\ntimer: 1\n", Files.readString(configFile()));
		// bob is 10 blocks away along x, past horizontal_range 5.
		assertTrue(run("join alice 0 64 0", "join bob 10 64 0", "cmd alice hs", "throw alice 1 0 0").contains("No targets in sight!"));
	}
	@Test
	void hsTogglesForPlayersOnly() throws Exception
	{
		start();
		assertEquals("", run("join alice 0 64 0", "cmd console hs"));
		assertEquals("[alice] [HeatseekingSnowballs] has been enabled!\n", run("cmd alice hs"));
		assertEquals("[alice] [HeatseekingSnowballs] has been disabled!\n", run("cmd alice hs"));
	}
	@Test
	void hsHelpShowsHelpAndTogglesNothing() throws Exception
	{
		start();
		assertEquals("[alice] [HeatseekingSnowballs] Help:\n[alice] /hs enables/disables heatseeking snowballs\n[alice]  - reload reloads config.yml\n[alice]  - help heatseeking snowballs help\n", run("join alice 0 64 0", "cmd alice hs help"));
		assertEquals("[alice] [HeatseekingSnowballs] has been enabled!\n", run("cmd alice hs"));
	}
	@Test
	void hsReloadReadsConfigAgainAndTogglesNothing() throws Exception
	{
		start();
		// The file is edited after enable, so only the reload can pick up power 4.
		Files.writeString(configFile(), Files.readString(configFile()).replace("explosion_size: 1", "explosion_size: 4"));
		assertEquals("[alice] [HeatseekingSnowballs] has been enabled!\n", run("join alice 0 64 0", "join bob 5 64 0", "cmd alice hs reload", "cmd alice hs"));
		assertTrue(run("throw alice 1 0 0", "tick 10").contains("explosion at (4.0, 64.0, 0.0) power 4.0\n"));
	}
	@Test
	void throwNamesNearestPlayerInRange() throws Exception
	{
		start();
		run("join alice 0 64 0", "join bob 30 64 0", "join carol 10 64 5", "join dave 0 64 100", "join erin 60 64 100");
		// carol is sqrt(10² + 5²) ≈ 11.18 away, which is nearer than bob at 30.
		assertEquals("[alice] [HeatseekingSnowballs] has been enabled!\n[alice] Closest player: carol\n[alice] Target distance: 11\n", run("cmd alice hs", "throw alice 0 0 1"));
		assertTrue(run("tick 20").contains("hit carol"));
		// From dave, erin is 60 away along x and alice 100 along z, both past the bundled
		// horizontal_range of 50.
		assertEquals("[dave] [HeatseekingSnowballs] has been enabled!\n[dave] No targets in sight!\n", run("cmd dave hs", "throw dave -1 0 0"));
		// bob never ran hs, so the plug-in prints nothing for him. The five players take ids 1 to
		// 5, and the snowballs of alice, dave and bob take 6, 7 and 8. bob's snowball hits alice
		// from x = 2, at x = 1.
		assertEquals("snowball 8 hit alice at (1.0, 64.0, 0.0)\n", run("throw bob -1 0 0", "tick 40"));
	}
	@Test
	void snowballTurnsToTargetAndExplodesOnImpact() throws Exception
	{
		String[] session = {"join alice 0 64 0", "join bob 5 64 0", "cmd alice hs", "throw alice -1 0 0", "tick 10"};
		start("horizontal_range: 50", "vertical_range: 20", "explosion_size: 3", "explosion: true", "explosion_damage: false", "timer: 100", "speed_rate: 1.0");
		assertTrue(run(session).endsWith("Target distance: 5\nexplosion at (4.0, 64.0, 0.0) power 3.0, breaks no blocks\nsnowball 3 hit bob at (4.0, 64.0, 0.0)\n"));
		root = root.resolve("no-explosion");
		start("horizontal_range: 50", "vertical_range: 20", "explosion: false", "timer: 100", "speed_rate: 1.0");
		assertTrue(run(session).endsWith("Target distance: 5\nsnowball 3 hit bob at (4.0, 64.0, 0.0)\n"));
	}
	@Test
	void timerExplodesSnowballOnItsTwentyFirstRun() throws Exception
	{
		start(TIMER_1);
		run("join alice 0 64 0", "join bob 40 64 0", "cmd alice hs", "throw alice 0 0 0.5");
		assertEquals("", run("tick 20"));
		// Tasks run before moves in each tick, so on the 21st tick the snowball has moved 20 times
		// at 0.5 blocks, to x = 10.
		assertEquals("explosion at (10.0, 64.0, 0.0) power 1.0\n", run("tick 1"));
		assertEquals("", run("tick 100"));
		root = root.resolve("no-explosion");
		start(TIMER_1[0], TIMER_1[1], "explosion: false", TIMER_1[4], TIMER_1[5]);
		assertEquals("", run("join alice 0 64 0", "join bob 40 64 0", "cmd alice hs", "throw alice 0 0 0.5", "tick 21").replaceAll("\\[alice\\].*\n", ""));
	}
	@Test
	void impactEndsOnlyTheHitSnowball() throws Exception
	{
		start(TIMER_1);
		run("join alice 0 64 0", "join bob 10 64 0", "cmd alice hs", "throw alice 0 0 0.2", "tick 1", "throw alice 0 0 1");
		// Snowball 4 moves 1 block a tick and hits bob at x = 9 on the 9th tick. Snowball 3 was
		// thrown a tick earlier at 0.2 and still explodes on its 21st tick, the 20th tick here, at
		// x = 20 × 0.2 = 4.
		assertEquals("explosion at (9.0, 64.0, 0.0) power 1.0\nsnowball 4 hit bob at (9.0, 64.0, 0.0)\nexplosion at (4.0, 64.0, 0.0) power 1.0\n", run("tick 60"));
	}
	@Test
	void hsOffCountsOnlySnowballsInFlight() throws Exception
	{
		start(TIMER_1);
		run("join alice 0 64 0", "join bob 4 64 0", "join dave 0 64 200", "join erin 0 64 230", "cmd alice hs", "cmd dave hs", "throw alice 1 0 0", "throw dave 0 0 0.1", "tick 25");
		// alice's snowball hit bob on the 3rd tick, so with none of hers in flight no count line
		// is printed.
		assertEquals("[alice] [HeatseekingSnowballs] has been disabled!\n", run("cmd alice hs"));
		String twice = run("cmd alice hs", "throw alice 0 0 0.1", "cmd alice hs", "cmd alice hs", "throw alice 0 0 0.1", "cmd alice hs");
		// With limit -1, split keeps the trailing empty piece, so pieces minus one gives the
		// number of occurrences: one per throw, with the first snowball not counted again.
		assertEquals(2, twice.split("\\[alice\\] 1 snowballs detected and deactivated!\n", -1).length - 1);
		// dave's snowball in flight is not in alice's count, and it still explodes at z = 200 + 20
		// × 0.1 = 202.
		assertTrue(run("cmd alice hs", "throw alice 0 0 0.1", "throw dave 0 0 0.1", "cmd alice hs", "tick 21").endsWith("[alice] 1 snowballs detected and deactivated!\n[alice] [HeatseekingSnowballs] has been disabled!\nexplosion at (0.0, 64.0, 202.0) power 1.0\n"));
	}
	@Test
	void addSnowballShowsPlayerObjectiveOnce() throws Exception
	{
		start();
		Player alice = new Player("alice", server.getWorld("world"), new Location(0, 64, 0));
		HeatseekingSnowball snowball = new HeatseekingSnowball(new ProjectileLaunchEvent(new Snowball(alice.getWorld(), alice.getLocation(), alice)), alice, true);
		Scoreboard board = List.createScoreboard();
		List.addSnowball(board, snowball, alice);
		assertEquals("alice", board.getObjective(DisplaySlot.SIDEBAR).getName());
		// IllegalArgumentException is what the stub Scoreboard throws when an objective name is
		// registered twice.
		assertThrows(IllegalArgumentException.class, () -> List.addSnowball(board, snowball, alice));
	}
}
