package tai.mengzhu.circle.entity;

import java.io.Serializable;

/**
 * One row of the datamodel table: url holds its content column.
 */
public class ArticleModel implements Serializable {
    public String title;
    public String img;
    public String url;
}
