/*
 * Plugin entry point. On enable it loads settings through the shared SettingsManager and, if
 * StartTimer is set, arms the first party in Commands. It also supplies the chat prefix and
 * handles the start and help commands.
 */
package me.silverman558.itemparty;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemParty extends JavaPlugin {
	
	   public final Logger logger = Logger.getLogger("Minecraft");
	   public static ItemParty plugin;
	   /**
	    * Commands reads the config through this same field.
	    */
	   static SettingsManager settings = SettingsManager.getInstance();
	   
	  public void onDisable() {
	    PluginDescriptionFile pdfFile = this.getDescription();
	    logger.info(pdfFile.getName() + " is disabled.");
	    
	   this.saveConfig();
	  }
	  public void onEnable() {
		  PluginDescriptionFile pdfFile = this.getDescription();
		  logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " is enabled.");
		  
		  settings.setup(this);
		  
		  if (settings.getConfig().getBoolean("StartTimer"))
		  {
			  Commands.startTimer();
		  }
		  
	  }
	  
	  public static String getPrefix()
	  {
		// The trailing space lets messages follow the prefix directly.
		return settings.getConfig().getString("Prefix") + " ";
	  }
	  
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	  {
		  if(commandLabel.equalsIgnoreCase("itemparty-start"))
		  {
			  if(sender.hasPermission("itemparty.start"))
			  {
				  sender.sendMessage(ChatColor.GREEN + "Starting Party!");
				  // A running countdown keeps seconds above zero, so a second start does not
				  // launch a parallel countdown, though the confirmation is still sent.
				  if (Commands.seconds <= 0)
				  {
					  Commands.seconds = 25;
					  Commands.countdown();
				  }
			  }
			  else
			  {
				  sender.sendMessage(ChatColor.RED + "Error: You need itemparty.start permission to start a party!");

			  }
		  }
		  if(commandLabel.equalsIgnoreCase("itemparty"))
		  {
			  sender.sendMessage(ChatColor.GREEN + getPrefix() + "ItemParty Help");
			  sender.sendMessage(ChatColor.GREEN + getPrefix() + "/itemparty-start  To start a party");
		  }
		// Returning true for every label keeps Bukkit from printing command usage.
		return true;
	  }
	}
