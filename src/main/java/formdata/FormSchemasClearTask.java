/*
 * Runnable wrapper so a table-wide delete can be posted to an executor; it holds only the
 * repository and can run any number of times.
 */
package formdata;

import data.species.SelectionTypeRepository;

/**
 * Empties the selection search types table (selectionSearchType), run on the database executor by the dashboard's forced refresh.
 */
public final class FormSchemasClearTask implements Runnable {
    public final SelectionTypeRepository dao;

    public FormSchemasClearTask(SelectionTypeRepository dao) {
        this.dao = dao;
    }

    @Override
    public void run() {
        dao.deleteAll();
    }
}
