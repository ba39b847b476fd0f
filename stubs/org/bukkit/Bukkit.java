// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
  private static List<Player> players = new ArrayList<>();

  public static void main(String[] names) {
    for (String name : names) players.add(() -> name);
    new zenveza.timedcommands.TimedCommands().onEnable();
  }

  public static List<Player> getOnlinePlayers() { return players; }
  public static CommandSender getConsoleSender() { return () -> "CONSOLE"; }
  /**
   * Only prints it, unlike Bukkit, which runs the command.
   */
  public static void dispatchCommand(CommandSender sender, String command) { System.out.println(sender.getName() + ": " + command); }
}
