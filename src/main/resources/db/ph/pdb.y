yard,yard
year,yeer
yellow,YEL-oh
yes,yes
yesterday,YES-ter-day
young,yuhng
