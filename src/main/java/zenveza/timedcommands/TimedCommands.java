/*
 * On enable, builds an MLib for this plugin and runs each cluster named directly under the
 * clusters config section once.
 */
package zenveza.timedcommands;

import masecla.mlib.main.MLib;
import org.bukkit.plugin.java.JavaPlugin;
import zenveza.timedcommands.cluster.model.CommandCluster;

public class TimedCommands extends JavaPlugin {
  @Override
  public void onEnable() {
    MLib lib = new MLib(this);
    for (String key : lib.getConfigurationAPI().getConfig().getConfigurationSection("clusters").getKeys(false))
      new CommandCluster(lib, key).execute();
  }
}
