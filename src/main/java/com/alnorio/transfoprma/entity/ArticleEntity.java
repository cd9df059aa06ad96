/*
 * Holds one article from articles.json: its title, body text and image address. It is Serializable
 * so it can travel in an Intent extra.
 */
package com.alnorio.transfoprma.entity;

import java.io.Serializable;

public class ArticleEntity implements Serializable {

    private String title;
    private String article;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getArticle() {
        return article;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
