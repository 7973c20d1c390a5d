// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which is not served here; written from the app's calls.
package ru.terrakok.cicerone.commands;

/** A navigation command a Navigator applies. */
public interface Command {
}
