/*
 * Carries the four text values written as one songs row; the fields are public, so the getters and
 * direct field access see the same values.
 */
package unnamed;

/**
 * One row of the "songs" table as SongStore.insertSong writes it; the id is left to the database.
 */
public class SongRecord {

    public String name;
    public String category;
    /**
     * Stored as text like every column; the tests pass "1" and "0".
     */
    public String favourite;
    public String showName;

    public SongRecord(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getShowName() {
        return showName;
    }
}
