/*
 * Reads one named cluster from config; execute builds a Subcluster for each child key, passing it
 * this cluster, and runs it on a random chance roll.
 */
package zenveza.timedcommands.cluster.model;

import lombok.Getter;
import masecla.mlib.main.MLib;

@Getter
public class CommandCluster {
  private String name;
  private ExecutionContext context;
  private ExecutionContext executor;
  protected MLib lib;

  public CommandCluster(MLib lib, String name) {
    this.lib = lib;
    this.name = name;
    this.context = read("context");
    this.executor = read("executor");
  }

  /**
   * Gives null when the key is missing or not exactly CONSOLE or PLAYERS, because valueOf throws
   * in both cases.
   */
  private ExecutionContext read(String key) {
    try {
      return ExecutionContext.valueOf(lib.getConfigurationAPI().getConfig().getString("clusters." + name + "." + key));
    } catch (Exception e) {
      return null;
    }
  }

  public void execute() {
    // context and executor read as subclusters of chance 0, so they never run.
    for (String key : lib.getConfigurationAPI().getConfig().getConfigurationSection("clusters." + name).getKeys(false)) {
      Subcluster subcluster = new Subcluster(this, "clusters." + name + "." + key);
      // The scaled roll lies in [0, 100), so a chance of 25 runs about a quarter of the time.
      if (Math.random() * 100 < subcluster.getChance()) subcluster.execute();
    }
  }
}
