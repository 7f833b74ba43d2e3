/*
 * Mutable tally of wins, losses, draws and streak for one named entry. The name is fixed at
 * construction and every count starts at zero.
 */
package ai.tangerine.jido.model;

public class ScoreStats {
    private String name;
    private int wins;
    /**
     * No check ties streak to the other counts; each setter stores its value as given, negatives
     * included.
     */
    private int losses;
    private int draws;
    private int streak;

    public ScoreStats(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getWins() {
        return wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public int getLosses() {
        return losses;
    }

    public void setLosses(int losses) {
        this.losses = losses;
    }

    public int getDraws() {
        return draws;
    }

    public void setDraws(int draws) {
        this.draws = draws;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }
}
