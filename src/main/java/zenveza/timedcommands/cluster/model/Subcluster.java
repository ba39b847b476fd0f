/*
 * Loads one named group of commands from the configuration under a dotted path, with a chance
 * value and a conditional, and dispatches those commands when execute is called. The parent
 * cluster supplies the library handle, the context and the executor. The console context runs each
 * command once, while the players context runs it once for each online player who passes the
 * conditional.
 */
package zenveza.timedcommands.cluster.model;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import masecla.mlib.main.MLib;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@EqualsAndHashCode
@ToString
public class Subcluster {
  @Getter
  @Setter
  private List<String> commands;
  @Getter
  @Setter
  private int chance;
  @Getter
  @Setter
  private String name;
  @Getter
  @Setter
  private Conditional conditional;

  @Getter
  @Setter
  protected CommandCluster parent;

  @ToString.Exclude
  protected MLib lib;

  /**
   * The name is the last dotted segment, so "clusters.daily.rewards" gives "rewards".
   */
  public Subcluster(CommandCluster parent, String path) {
    String[] paths = path.split("\\.");
    this.name = paths[paths.length - 1];

    // The parent must be non-null, because its lib is read before any config lookup.
    this.lib = parent.lib;

    this.chance = lib.getConfigurationAPI().getConfig().getInt(path + ".chance");
    this.commands = lib.getConfigurationAPI().getConfig().getStringList(path + ".commands");
    this.parent = parent;
    this.conditional = new Conditional(this, path + ".conditional");
  }

  public void execute() {
    // Get context/executor
    ExecutionContext context = parent.getContext();
    ExecutionContext executor = parent.getExecutor();

    if (context == null) {
      lib.getLoggerAPI().warn("Invalid context for " + parent.getName() + " -> " + context);
      return;
    }
    if (executor == null) {
      lib.getLoggerAPI().warn("Invalid executor for " + parent.getName() + " -> " + executor);
      return;
    }

    // Execute node
    for (String s : commands) {
      if (context.equals(ExecutionContext.CONSOLE)) {
        // A false console conditional returns from execute, skipping all remaining commands,
        // whereas a failing player only skips that player.
        if (!conditional.evaluate(null)) return;
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), parent.lib.getPlaceholderAPI().applyOn(s, null));
      }

      if (context.equals(ExecutionContext.PLAYERS)) {
        for (Player p : Bukkit.getOnlinePlayers()) {
          if (!conditional.evaluate(p)) continue;

          String command = lib.getPlaceholderAPI().applyOn(s.replace("%player%", p.getName()), p);
          CommandSender sender = p;
          // With a console executor, the command still carries this player's name and placeholders
          // but is sent by the console.
          if (executor.equals(ExecutionContext.CONSOLE)) sender = Bukkit.getConsoleSender();

          Bukkit.dispatchCommand(sender, command);
        }
      }
    }
  }
}
