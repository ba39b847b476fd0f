/*
 * Holds one placeholder check read from path.placeholder and path.value; evaluate compares the
 * text resolved for a player.
 */
package zenveza.timedcommands.cluster.model;

import org.bukkit.entity.Player;

public class Conditional {
  private Subcluster parent;
  private String placeholder;
  private String value;

  public Conditional(Subcluster parent, String path) {
    this.parent = parent;
    this.placeholder = parent.lib.getConfigurationAPI().getConfig().getString(path + ".placeholder");
    this.value = parent.lib.getConfigurationAPI().getConfig().getString(path + ".value");
  }

  public boolean evaluate(Player player) {
    // With no placeholder the check passes; otherwise the match must be exact, so a missing value
    // never matches.
    return placeholder == null || parent.lib.getPlaceholderAPI().applyOn(placeholder, player).equals(value);
  }
}
