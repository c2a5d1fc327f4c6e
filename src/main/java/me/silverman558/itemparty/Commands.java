/*
 * Runs the party cycle. startTimer arms a one-shot Swing timer, and when it fires a 25-second
 * countdown begins. Each countdown call broadcasts the time left and schedules the next tick,
 * until seconds reaches zero and giveItems runs. The static seconds field is shared by both
 * listeners and the start command.
 */
package me.silverman558.itemparty;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Commands {
	
	/**
	 * Seconds left in the current countdown; zero or below means no countdown is running.
	 */
	static int seconds = 0;
	/**
	 * Holds the pending party timer so startTimer can stop it before replacing it; the first one
	 * is never started.
	 */
	static Timer schedule = new Timer(0, null);
	
	static ActionListener partyTimer = new ActionListener() {
		
		public void actionPerformed(ActionEvent e) {
			
			seconds = 25;
			countdown();
			
		}
	};
	
	static ActionListener countdownTimer = new ActionListener() {
		
		public void actionPerformed(ActionEvent e) {
			
			// Ticks keep the chain going only while time remains.
			if(seconds > 0)
			{
				countdown();
			}
	}
	};
	
	public static void startTimer() 
	{
		
		// Time is in minutes, so a Time of 5 gives 5 * 1000 * 60 = 300000 ms.
		Timer timer = new Timer(ItemParty.settings.getConfig().getInt("Time") * 1000 * 60, partyTimer);
		// One shot.
		timer.setRepeats(false);
		timer.setInitialDelay(ItemParty.settings.getConfig().getInt("Time") * 1000 * 60);
		timer.start();
		schedule.stop();
		schedule = timer;
		
	}
	
	public static void countdown() 
	{
			// Starting from 25, the calls broadcast 25, 20 and 15 five seconds apart, then 10 down
			// to 1 one second apart.
			if(seconds <= 10)
			{
				Bukkit.broadcastMessage(ItemParty.getPrefix() + ItemParty.settings.getConfig().getString("BroadcastMessage") + " " + seconds + " seconds");
				Timer timer = new Timer(1000, countdownTimer);
				timer.setRepeats(false);
				timer.setInitialDelay(1000);
				
				timer.start();
				seconds--;
			}
			else
			{
				Bukkit.broadcastMessage(ItemParty.getPrefix() + ItemParty.settings.getConfig().getString("BroadcastMessage") + " " + seconds + " seconds");
				Timer timer = new Timer(5000, countdownTimer);
				timer.setRepeats(false);
				timer.setInitialDelay(5000);
				timer.start();
				seconds -= 5;
			}
			
			// Items go out in the same call that broadcasts 1. The tick already scheduled then
			// stops, because seconds is 0.
			if(seconds <= 0)
			{
				giveItems();
			}
		
	}
	
	public static void giveItems()
	{
		// Reloading first means edits to the item list take effect without a restart.
		ItemParty.settings.reloadConfig();
		int max_items = ItemParty.settings.getConfig().getInt("GiveItems");
		int cur_items = ItemParty.settings.getConfig().getInt("CurrentItems");
		 for(Player player : Bukkit.getOnlinePlayers())
		 {
			 
			 for(int i = 1; i <= max_items; i++)
			 {
				 // Each draw picks a config slot, so slot 3 reads the keys item3 and itemQuant3.
				 int item = Funcs.randInt(1, cur_items);
				 
				 int type = ItemParty.settings.getConfig().getInt("item" + item);
				 int amount = ItemParty.settings.getConfig().getInt("itemQuant" + item);
				 
				 ItemStack stack = new ItemStack(type, amount);
				 
				 player.getInventory().addItem(stack);
				 
			 }
		 }
		 
		Bukkit.broadcastMessage(ItemParty.getPrefix() + ItemParty.settings.getConfig().getString("BroadcastMessageFinished"));
		 
		// Arming again here makes parties repeat every Time minutes.
		if (ItemParty.settings.getConfig().getBoolean("StartTimer"))
		{
			startTimer();
		}
	}
	
}
