package com.prinetra.university.component_scoretable.bean;

import java.util.List;

/**
 * The user's score in a table: how many share it (personNum), the rank range it covers (btotal to
 * total), the table's highest score and whether the table is published ("1"). rows holds the
 * table itself, score by score.
 */
public class ScoreRecordBean {
    private String publish_status;
    private String personNum;
    private String btotal;
    private String total;
    private String max_score;
    private List<Row> rows;

    public String getPublish_status() {
        return publish_status;
    }

    public String getPersonNum() {
        return personNum;
    }

    public String getBtotal() {
        return btotal;
    }

    public String getTotal() {
        return total;
    }

    public String getMax_score() {
        return max_score;
    }

    public List<Row> getRows() {
        return rows;
    }

    /** One score of the table: how many have it and the rank of the last of them. */
    public static class Row {
        private String score;
        private String num;
        private String total;

        public String getScore() {
            return score;
        }

        public String getNum() {
            return num;
        }

        public String getTotal() {
            return total;
        }
    }
}
