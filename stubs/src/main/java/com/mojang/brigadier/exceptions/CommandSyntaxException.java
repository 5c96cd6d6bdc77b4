// Plain stand-in for brigadier, written from this mod's callers (not the library's code).
package com.mojang.brigadier.exceptions;

/** Thrown when the dispatcher cannot match an input to a command. */
public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.input = input;
		this.cursor = cursor;
	}

	/** The reason, the position and the input read up to there, e.g. "Unknown argument \"x\" at position 5: flag <--[HERE]". */
	@Override
	public String getMessage() {
		// Brigadier cuts the input to the last ten characters before the cursor, with a "..."
		// prefix; here none is cut.
		return super.getMessage() + " at position " + cursor + ": " + input.substring(0, cursor) + "<--[HERE]";
	}
}
