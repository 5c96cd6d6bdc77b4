// Plain stand-in for brigadier, written from this mod's callers (not the library's code).
package com.mojang.brigadier.context;

/** What a running command is given: the source it runs for. */
public class CommandContext<S> {
	private final S source;

	public CommandContext(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}
}
