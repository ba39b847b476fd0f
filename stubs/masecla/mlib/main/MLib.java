// Stand-in for MLib.
package masecla.mlib.main;

import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MLib {
  private YamlConfiguration config;

  public MLib(Object plugin) {
    config = YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getClass().getResourceAsStream("/config.yml")));
  }

  public MLib getConfigurationAPI() { return this; }
  public MLib getLoggerAPI() { return this; }
  public MLib getPlaceholderAPI() { return this; }
  public YamlConfiguration getConfig() { return config; }
  public void warn(String message) { System.err.println(message); }

  public String applyOn(String text, Player player) {
    return player == null ? text : text.replace("%player_name%", player.getName());
  }
}
