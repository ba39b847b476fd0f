/*
 * Cluster context and executor modes, parsed by exact, case-sensitive name.
 */
package zenveza.timedcommands.cluster.model;

public enum ExecutionContext {
  CONSOLE, PLAYERS
}
