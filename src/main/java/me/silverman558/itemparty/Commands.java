package me.silverman558.itemparty;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Commands {
	
	/**
	 * Seconds left in the countdown, shared by both timers. From 25 it drops by 5 while above 10,
	 * then by 1, so the broadcasts read 25, 20, 15, 10, 9 … 1.
	 */
	static int lnc = 0;
	static Timer schedule = new Timer(0, null);
	
	static ActionListener itemparty_timer_1 = new ActionListener() {
		
		public void actionPerformed(ActionEvent e) {
			
			// Each scheduled party restarts the countdown from 25.
			lnc = 25;
			startTimer_2();
			
		}
	};
	
	static ActionListener itemparty_timer_2 = new ActionListener() {
		
		public void actionPerformed(ActionEvent e) {
			
			if(lnc > 0)
			{
				startTimer_2();
			}
	}
	};
	
	public static void startTimer() 
	{
		
		// Time is in minutes, so 5 gives 300000 ms. Swing timers run their listeners on the Swing
		// event thread, not the server thread.
		Timer timer = new Timer(ItemParty.settings.getConfig().getInt("Time") * 1000 * 60, itemparty_timer_1);
		// One shot.
		timer.setRepeats(false);
		timer.setInitialDelay(ItemParty.settings.getConfig().getInt("Time") * 1000 * 60);
		timer.start();
		schedule.stop();
		schedule = timer;
		
	}
	
	public static void startTimer_2() 
	{
			if(lnc <= 10)
			{
				Bukkit.broadcastMessage(ItemParty.getPrefix() + ItemParty.settings.getConfig().getString("BroadcastMessage") + " " + lnc + " seconds");
				Timer timer = new Timer(1000, itemparty_timer_2);
				timer.setRepeats(false);
				timer.setInitialDelay(1000);
				
				timer.start();
				lnc--;
			}
			else
			{
				Bukkit.broadcastMessage(ItemParty.getPrefix() + ItemParty.settings.getConfig().getString("BroadcastMessage") + " " + lnc + " seconds");
				Timer timer = new Timer(5000, itemparty_timer_2);
				timer.setRepeats(false);
				timer.setInitialDelay(5000);
				timer.start();
				lnc -= 5;
			}
			
			// Items go out in the same call that broadcasts 1. The tick already scheduled then
			// stops, because lnc is 0.
			if(lnc <= 0)
			{
				giveItems();
			}
		
	}
	
	public static void giveItems()
	{
		// Reloaded so config edits apply to each party.
		ItemParty.settings.reloadConfig();
		int max_items = ItemParty.settings.getConfig().getInt("GiveItems");
		int cur_items = ItemParty.settings.getConfig().getInt("CurrentItems");
		 for(Player players : Bukkit.getOnlinePlayers())
		 {
			 
			 for(int ln = 1; ln <= max_items; ln++)
			 {
				 // The drawn index picks the item<k> and itemQuant<k> config entries, bounded by
				 // CurrentItems.
				 int luckyBlock = Funcs.randInt(1, cur_items);
				 
				 int blockType = ItemParty.settings.getConfig().getInt("item" + luckyBlock);
				 int blockTypeQuant = ItemParty.settings.getConfig().getInt("itemQuant" + luckyBlock);
				 
				 ItemStack book = new ItemStack(blockType, blockTypeQuant);
				 
				 players.getInventory().addItem(book);
				 
			 }
		 }
		 
		Bukkit.broadcastMessage(ItemParty.getPrefix() + ItemParty.settings.getConfig().getString("BroadcastMessageFinished"));
		 
		if (ItemParty.settings.getConfig().getBoolean("StartTimer"))
		{
			startTimer();
		}
	}
	
}
