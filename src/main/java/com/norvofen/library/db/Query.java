/*
 * Builds SELECT statements as text through a fluent inner builder that appends clauses in call
 * order. On build, the builder stores the finished SQL in the Query that created it, so getSql
 * returns null until build has run.
 */
package com.norvofen.library.db;

import java.util.Locale;

public class Query {
    private String sql;

    public QueryBuilder select(){
        return new QueryBuilder("SELECT *");
    }

    public String getSql() {
        return sql;
    }

    public class QueryBuilder{
        private StringBuilder builder;

        public QueryBuilder(String clause) {
            builder=new StringBuilder(clause);
        }

        /**
         * Clauses are never reordered, so callers must chain from, where, and, orderBy and limit
         * in SQL order; e.g. from(t).where(k, a"b).limit(5) gives SELECT * FROM t  WHERE k =
         * "a""b"  LIMIT 5 ;
         */
        private void appendClause(String clause){
            builder.append(' ');
            builder.append(clause);
            builder.append(' ');
        }

        // doubles embedded quotes so the value cannot end the quoted literal
        private String escape(String value){
            return value == null ? null : value.replace("\"", "\"\"");
        }

        public QueryBuilder from(String table){
            appendClause("FROM "+table);
            return this;
        }

        public QueryBuilder and(String field, String value){
            appendClause(String.format("AND %s = \"%s\"", field, escape(value)));
            return this;
        }

        public QueryBuilder orderBy(String field, boolean asc){
            appendClause(String.format("ORDER BY %s %s", field, asc ? "ASC" : "DESC"));
            return this;
        }

        public QueryBuilder limit(int count){
            // Locale.ENGLISH keeps the count in ASCII digits whatever the device locale.
            appendClause(String.format(Locale.ENGLISH, "LIMIT %d", count));
            return this;
        }

        public QueryBuilder where(String field, String value){
            appendClause(String.format("WHERE %s = \"%s\"", field, escape(value)));
            return this;
        }

        public Query build(){
            builder.append(";");
            sql=builder.toString();
            return Query.this;
        }


    }
}
