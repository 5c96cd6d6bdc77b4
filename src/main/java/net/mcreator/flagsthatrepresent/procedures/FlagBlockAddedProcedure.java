/*
 * Performs no action; execute takes no arguments and returns as soon as it is called.
 */
package net.mcreator.flagsthatrepresent.procedures;

public class FlagBlockAddedProcedure {
	public static void execute() {
	}
}
