/*
 * Holds an execute method that takes no arguments and does nothing.
 */
package net.mcreator.flagsthatrepresent.procedures;

public class UnusedPROProcedure {
	public static void execute() {
	}
}
