/*
 * Runs the plugin on the stub server and checks the captured console text. Tests run in name
 * order, so test1 to test5 share the output stream, the config file and the players, each relying
 * on what the one before left.
 */
package me.silverman558.itemparty;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ItemPartyTest {
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Path config = Paths.get("plugins/ItemParty/config.yml");

	/**
	 * Sleeps, then takes and clears the captured text, turning each countdown line into its number
	 * and a space, e.g. "[ItemParty] Party in 25 seconds\n" becomes "25 ".
	 */
	static String printed(int seconds) throws Exception
	{
		Thread.sleep(seconds * 1000);
		String printed = out.toString("UTF-8");
		out.reset();
		return printed.replaceAll("\\[ItemParty\\] Party in (\\d+) seconds\n", "$1 ");
	}

	/**
	 * Rewrites the config file by plain text replacement, so from must match its YAML text
	 * exactly.
	 */
	static void edit(String from, String to) throws Exception
	{
		Files.write(config, new String(Files.readAllBytes(config)).replace(from, to).getBytes());
	}

	@Test
	public void randIntDrawsBothBoundsOnly()
	{
		Set<Integer> drawn = new TreeSet<>();
		for (int i = 0; i < 1000; i++)
		{
			drawn.add(Funcs.randInt(1, 3));
		}
		assertEquals("[1, 2, 3]", drawn.toString());
	}

	@Test
	public void test1Enable() throws Exception
	{
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setErr(System.out);
		Files.deleteIfExists(config);
		// Only alice gets itemparty.start, which test4 relies on.
		Collections.addAll(Bukkit.getOnlinePlayers(), new Player("alice", "itemparty.start"), new Player("bob"));
		Bukkit.enable();
		assertTrue(printed(0).contains("ItemParty v1.0 is enabled."));
	}

	@Test
	public void test2Help() throws Exception
	{
		Bukkit.command("bob /itemparty");
		assertEquals("[to bob] \u00a7a[ItemParty] ItemParty Help\n[to bob] \u00a7a[ItemParty] /itemparty-start  To start a party\n", printed(0));
		Bukkit.plugin.onCommand(System.out::println, null, "itemparty", null);
	}

	@Test
	public void test3Timed() throws Exception
	{
		edit("Time: 5", "Time: 0");
		Bukkit.enable();
		edit("over", "Edited");
		assertTrue(printed(26).contains("1 [ItemParty] Party Edited!\n25 "));
		edit("true", "false");
		printed(25);
	}

	@Test
	public void test4Start() throws Exception
	{
		Bukkit.command("bob /itemparty-start");
		Bukkit.command("alice /itemparty-start");
		assertEquals("[to bob] \u00a7cError: You need itemparty.start permission to start a party!\n[to alice] \u00a7aStarting Party!\n25 20 15 10 9 8 7 6 5 4 3 2 1 [ItemParty] Party Edited!\n", printed(26));
		for (Player player : Bukkit.getOnlinePlayers())
		{
			// Each player must hold six stacks, each one of the three type and amount pairs.
			assertEquals("[k, k, k, k, k, k]", player.getInventory().toString().replaceAll("264x2|266x5|297x8", "k"));
		}
		edit("false\nTime: 0", "true\nTime: 1");
		Bukkit.enable();
		Bukkit.command("alice /itemparty-start");
		Bukkit.command("alice /itemparty-start");
		// Splitting on "25 " gives two pieces only when that countdown step was printed once over
		// both starts.
		assertEquals(2, printed(66).split("25 ").length);
	}

	@Test
	public void test5Disable() throws Exception
	{
		Files.delete(config);
		// Expects onDisable to write the config back after it was deleted.
		Bukkit.plugin.onDisable();
		assertTrue(Files.exists(config));
	}
}
